set -e
cd target
for a in aar/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res" && grep -rl '<id name' $d/res | xargs -r sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g'
  P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
mkdir -p generated-sources/r
aapt package -f -m -J generated-sources/r -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay --extra-packages ${P#:} -F resources.ap_
