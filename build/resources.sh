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
# The stand-in's game files (stubs/server): per game of its data.json, a minimal APK whose manifest
# has the game's package name, version (code from versionname: 1.2.0 -> 10200) and a launcher activity.
games=$t/classes/server/games
mkdir -p "$games"
python3 - "$base/stubs/server/data.json" "$games" <<'PY'
import json, os, sys
for g in json.load(open(sys.argv[1], encoding="utf-8"))["games"]:
    code = sum(int(p) * 100 ** (2 - i) for i, p in enumerate(g["versionname"].split(".")[:3]))
    d = "%s/%s" % (sys.argv[2], g["appid"])
    os.makedirs(d, exist_ok=True)
    open(d + "/AndroidManifest.xml", "w", encoding="utf-8").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s" '
        'android:versionCode="%d" android:versionName="%s"><application android:label="%s">'
        '<activity android:name=".MainActivity"><intent-filter><action android:name="android.intent.action.MAIN"/>'
        '<category android:name="android.intent.category.LAUNCHER"/></intent-filter></activity></application></manifest>'
        % (g["packagename"], code, g["versionname"], g["appname"]))
PY
for d in "$games"/*/; do
  aapt package -f -M "$d/AndroidManifest.xml" -I "$fw" -F "${d%/}.apk" && rm -r "$d"
done
