#!/usr/bin/env bash
# Build step (generate-sources): puts the classes of every AAR on the class paths, and runs
# Debian's aapt on src/main/res plus the AARs' res to make R and the resource APK that
# Robolectric loads (see src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
base=${1:-.}
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/aar-res"
res=()
pkgs=()
for f in "$t"/aar-files/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
for d in "$t"/aar/*/; do
  name=$(basename "$d")
  if [ -f "$d/classes.jar" ]; then
    if [ "$name" = monitor ]; then dest=$t/test-classes; else dest=$t/classes; fi
    jar=$d/classes.jar
    # libraries built on the old support library are rewritten to AndroidX, as Android's build does
    if unzip -p "$jar" | grep -caE 'android/support/(annotation|design|v4/(view|content|widget)|v7)/' >/dev/null; then
      python3 "$base/build/jetify.py" "$jar" "$t/jetified.jar" && mv "$t/jetified.jar" "$jar"
    fi
    unzip -qo "$jar" -d "$dest"
  fi
  [ "$name" = monitor ] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # Android 10's aapt reads no <id name="x"/> in values: write it as an id item.
    rm -rf "$t/aar-res/$name"
    cp -r "$d/res" "$t/aar-res/$name"
    find "$t/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$t/aar-res/$name")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # the tree holds these R classes itself, with their own ids
    case "$pkg" in androidx.lifecycle.runtime|androidx.lifecycle.viewmodel.savedstate) ;; *) pkgs+=("$pkg") ;; esac
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" "${assets[@]}" \
  -I "$fw" -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.apk"
