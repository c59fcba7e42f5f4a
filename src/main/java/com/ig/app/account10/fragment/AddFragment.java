/*
 * Builds one income or expense record from a category grid, an amount, a remark and an optional
 * photo, and saves it with LitePal. The constructor fixes the pay kind and the category list and
 * takes the first category as the default. init shows the categories in a four-column grid whose
 * clicks change the current type and icon. The photo buttons open the picture selector, and
 * onActivityResult stores and shows the chosen path; finish validates, saves a HomeBean, posts
 * MessageEvent(0) and closes the host activity.
 */
package com.ig.app.account10.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ig.app.account10.R;
import com.ig.app.account10.adapter.MyBaseRecyclerAdapter;
import com.ig.app.account10.basic.BaseFragment;
import com.ig.app.account10.bean.HomeBean;
import com.ig.app.account10.bean.MessageEvent;
import com.ig.app.account10.bean.TypeBean;
import com.ig.app.account10.factory.AdapterFactory;
import com.ig.app.account10.utils.RxPictureSelectorTool;
import com.ig.app.account10.utils.RxTimeTool;
import com.ig.app.account10.utils.RxToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 添加账单
 */
@ContentView(R.layout.fragment_add)
public class AddFragment extends BaseFragment {

    @ViewInject(R.id.recyclerView)
    private RecyclerView recyclerView;
    private MyBaseRecyclerAdapter adapter;
    private List<TypeBean> typeBeans;
    /**
     * payType 0 saves the record as expense and any other value as income; type and icon hold the
     * currently chosen category.
     */
    private int payType,icon;
    private String type;
    @ViewInject(R.id.et_amount)
    private EditText et_amount;
    @ViewInject(R.id.iv_delete)
    private ImageView iv_delete;
    @ViewInject(R.id.et_remarks)
    private EditText et_remarks;
    @ViewInject(R.id.iv)
    private ImageView iv;
    /**
     * Last picker result; it is handed to the selector on each open and replaced when a result
     * comes back.
     */
    private List<LocalMedia> list_data = new ArrayList<>();
    /**
     * Ties the selector launch in onClick to the matching branch in onActivityResult.
     */
    private final static int REQUEST_SELECT_PHOTO = 2;
    /**
     * Saved with the record; null if no photo was ever picked, empty after the photo is deleted.
     */
    private String imgPath;

    public AddFragment(int payType, List<TypeBean> list) {
        this.payType = payType;
        this.typeBeans = list;
        // A non-null list must hold at least one entry, since item 0 supplies the defaults; a null
        // list leaves type null and icon 0.
        if (null != list) {
            type = list.get(0).getName();//默认类型
            icon = list.get(0).getIcon();//默认的iocn
        }
    }


    @Override
    protected void init() {
        super.init();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = AdapterFactory.getAdapterByType(context, 2, typeBeans
                , new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Clearing every flag before setting the tapped one keeps exactly one
                        // category selected, and the full redraw removes the old highlight.
                        for (TypeBean bean : typeBeans) {
                            bean.setSelect(false);
                        }
                        typeBeans.get(position).setSelect(true);
                        type = typeBeans.get(position).getName();//更换类型
                        icon=typeBeans.get(position).getIcon();//icon
                        adapter.notifyDataSetChanged();
                    }
                }, null, null);
        recyclerView.setAdapter(adapter);
    }

    @Event({R.id.tv_finish, R.id.iv_delete, R.id.iv, R.id.iv_add})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finish://提交
                // Remarks are checked before the amount, so with both empty only the remarks
                // warning shows and nothing is saved.
                if (TextUtils.isEmpty(et_remarks.getText().toString())) {
                    RxToast.warn("請輸入備註", false);
                    return;
                }
                if (TextUtils.isEmpty(et_amount.getText().toString())) {
                    RxToast.warn("請輸入金額", false);
                    return;
                }
                // The same instant gives the raw millis and a "yyyy-M" string with an unpadded
                // month; the home screen filters on that string, built from its year and month
                // ints, so month 3 must be written as 3, not 03.
                long dateMillis = System.currentTimeMillis();//日期
                Date date = new Date(dateMillis);
                // Long.valueOf only accepts an integer string, so the amount is stored in whole
                // units.
                HomeBean homeBean = new HomeBean(type,
                        icon, payType == 0 ? "支出" : "收入",
                        Long.valueOf(et_amount.getText().toString())
                        , dateMillis, RxTimeTool.date2String(date,
                        new SimpleDateFormat("yyyy-M")), et_remarks.getText().toString(),imgPath);
                // Saving before posting means a subscriber that reloads on MessageEvent(0) already
                // finds the new row.
                homeBean.save();
                EventBus.getDefault().post(new MessageEvent(0));
                getActivity().finish();
                break;
            // Both the thumbnail and the add button open the same selector, limited to one
            // picture.
            case R.id.iv://选择图片
            case R.id.iv_add:
                RxPictureSelectorTool.startPictureSelector(this, 1, list_data, REQUEST_SELECT_PHOTO);
                break;
            case R.id.iv_delete://删除照片
                // Undoes a pick: the path is cleared, the placeholder returns and the thumbnail
                // can open the selector again.
                imgPath = "";
                iv.setImageResource(R.mipmap.pic);
                iv_delete.setVisibility(View.GONE);
                iv.setEnabled(true);
                break;
            default:
                break;
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_PHOTO) {// 图片、视频、音频选择结果回调
                list_data = PictureSelector.obtainMultipleResult(data);
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true

                if (list_data.size() > 0) {
                    LocalMedia media = list_data.get(0);
                    // Only the first result is used; the Android Q copy path wins when set,
                    // otherwise the original path is kept.
                    if (TextUtils.isEmpty(media.getAndroidQToPath())) {
                        imgPath = media.getPath();
                    } else {
                        imgPath = media.getAndroidQToPath();
                    }
                    Glide.with(context).load(imgPath).into(iv);
                    iv_delete.setVisibility(View.VISIBLE);
                    // While a photo is shown the thumbnail no longer opens the selector; the
                    // delete button is the way back.
                    iv.setEnabled(false);
                    iv_delete.setEnabled(true);
                }
            }
        } else {
            // A cancelled pick leaves imgPath and the shown image unchanged.
            Logger.e("未获取到结果");
        }

    }


}
