/*
 * Base for fragments whose layout and fields are injected by xUtils. onCreateView keeps the host
 * activity as context, injects, and then calls init, so subclasses set up their views after the
 * fields are filled.
 */
package com.ig.app.account10.basic;

import android.content.Context;
import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.Fragment;

import org.xutils.x;

public abstract class BaseFragment extends Fragment {

    protected Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = x.view().inject(this, inflater, container);
        init();
        return view;
    }

    protected void init() {
    }
}
