#!/usr/bin/env bash
# Prepares the Android parts Maven can't: unpacks the AARs that copy-dependencies put in
# target/aars (their classes into target/classes), makes R for the app and its libraries with
# Debian's aapt, the resource APK Robolectric loads, and Robolectric's test_config.properties.
# Usage: prepare-android.sh <project basedir>
set -euo pipefail
base="$1"; t="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar" "$t/res" "$t/generated-sources/r"

# 1. AARs: classes (and bundled jars) into target/classes, res into a copy aapt1 can read.
packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$t/aar/$name"
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes" -x 'META-INF/*'
    done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res="$t/res/$name"; rm -rf "$res"; cp -r "$dir/res" "$res"
    # aapt1 can't read three aapt2-isms: rewrite them in the copy.
    find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # androidx.cardview keeps its checked-in R (ids pinned in the app's public.xml).
    [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && packages+=("$pkg")
  fi
done

# 2. The app's res: navigation XML goes in as res/xml, forward @id references become @+id.
app="$t/res-app"; rm -rf "$app"; cp -r "$base/src/main/res" "$app"
if [ -d "$app/navigation" ]; then mkdir -p "$app/xml"; mv "$app"/navigation/* "$app/xml/"; rmdir "$app/navigation"; fi
find "$app" -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +
find "$app" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +

# 3. One aapt run: R for the app and every library package, and the resource APK.
args=(-S "$app")
for d in "$t"/res/*/; do args+=(-S "$d"); done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${args[@]}" "${assets[@]}" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.elromex.education
PROPS
