#!/usr/bin/env bash
# Unpacks the AARs, then runs Debian's aapt over the app's res and every unpacked AAR's res: writes R.java for the app package
# and each AAR package, the resource apk, and the test_config.properties that points Robolectric at them.
set -euo pipefail
root=$(cd "$1" && pwd); target=$2; framework=$3
manifest=$root/src/main/AndroidManifest.xml
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar); dir=$target/aar/$name
  [ -d "$dir" ] && [ "$dir" -nt "$file" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$file" -d "$dir"
  # aapt 10 knows no <id> tag (aapt2 writes it in newer AARs): the same entry as an item
  [ -d "$dir/res" ] && grep -rl '<id ' "$dir/res" | xargs -r sed -i -E 's#<id ([^>]*)/>#<item type="id" \1/>#g'  || true
  # nor android:lStar (API 31): a local attr of the same R name (ColorStateListItem_android_lStar) stands in
  [ -d "$dir/res" ] && grep -rl 'android:lStar' "$dir/res" | xargs -r sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' || true
done
args=(-S "$root/src/main/res"); packages=()
for aar in "$target"/aar/*/; do
  [ -d "$aar/res" ] && args+=(-S "$aar/res")
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# the app's own library packages whose code reads its own R (their resources are in src/main/res)
packages+=(com.operation com.flyco.tablayout com.bokecc.sskt.base com.bokecc.common com.vp com.gjg.smartrefresh)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'org.melvotro.geekTime' | paste -sd:)
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r" "$target/classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" "${args[@]}" -I "$framework" \
  -A "$root/src/main/assets" --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=org.melvotro.geekTime
PROPS
