#!/bin/bash
# Compiles the app's and the AARs' resources with Debian's aapt into R classes and a resources .ap_ that Robolectric reads.
set -e
cd "$(dirname "$0")"
T=$PWD/target; M=$PWD/../src/main; A=$PWD/../libs/target/aar
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
S=""; P=""
for a in $A/*.aar; do
  d=$T/aar/$(basename ${a%.aar})
  if [ ! -d $d ]; then mkdir -p $d; unzip -qo $a -d $d
    # aapt (v1) knows <item type="id">, not the newer <id> tag
    [ -d $d/res ] && find $d/res -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  if [ -d $d/res ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
# packages of this tree that use R without importing the app's
P="$P:app:app.download:app.download.dialog:app.downloader:app.res:app.resources:resources:dialog"
P="$P:com.norberen.FerrariDownloader.ui.browser:com.norberen.FerrariDownloader.ui.files"
aapt package -f -m --auto-add-overlay -M $M/AndroidManifest.xml -S $M/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages ${P#:}
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.norberen.FerrariDownloader\n' \
  "$T/resources.ap_" "$M/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
