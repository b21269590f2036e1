#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in target/aar (their
# classes into target/classes) and target/aar-test (into target/test-classes), runs aapt over the
# app's res and theirs, and tells Robolectric where the manifest and the resources are.
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
res=()
for aar in "$target"/aar/*.aar "$target"/aar-test/*.aar; do
  dir=$target/unpacked/$(basename "$aar" .aar)
  classes=$target/classes
  [[ $aar == */aar-test/* ]] && classes=$target/test-classes
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$classes"; fi
  if [[ $aar == */aar/* && -n "$(ls -A "$dir/res" 2>/dev/null)" ]]; then res+=(-S "$dir/res"); fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.coordinatorlayout:androidx.core:androidx.fragment:androidx.recyclerview:androidx.transition:androidx.viewpager2:com.google.android.material \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zaldaria.yeh.workshop.usana
EOF
