#!/usr/bin/env bash
# Links the app's resources with every AAR's res/ by Debian's aapt; writes R.java for the app, for
# com.zenvelio.iptv.shared and for each library package that has resources, and target/resources.ap_ for Robolectric.
set -euo pipefail
top=$1; aars=$2; out=$3
gen=$out/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
args=()
while read -r d; do [ -n "$d" ] && args+=(-S "$d"); done < "$aars/res-dirs.txt"
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "com.zenvelio.iptv.shared:$(cat "$aars/packages.txt")" -J "$gen" -F "$out/resources.ap_"
# androidx.core reads the styleable index of android:lStar, an attribute API 29 lacks: it points at core's own lStar.
sed -i 's|^\(\s*\)public static final int ColorStateListItem_lStar=\([0-9]*\);|&\n\1public static final int ColorStateListItem_android_lStar=\2;|' "$gen/androidx/core/R.java"
