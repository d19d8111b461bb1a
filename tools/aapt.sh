#!/bin/bash
# Unpacks the aar libraries (their classes into target/classes, androidx.test's into
# target/test-classes), then makes R.java for the app and for every library that has resources,
# and the resource apk (target/resources.ap_), with Debian's aapt. Run by Maven from the project folder.
set -e
gen=target/generated-sources/r
mkdir -p "$gen" target/classes target/test-classes
unpack() { # aar, folder, classes folder; each aar once
  [ -d "$2" ] && [ -f "$3/.unpacked" ] && return 0
  mkdir -p "$2"; (cd "$2" && jar xf "$1")
  [ -f "$2/classes.jar" ] && (cd "$3" && jar xf "$2/classes.jar" && rm -rf META-INF)
  return 0
}
for f in "$PWD"/target/aar-files/*.aar; do unpack "$f" "$PWD/target/aars/$(basename "$f" .aar)" "$PWD/target/classes"; done
for f in "$PWD"/target/test-aar-files/*.aar; do unpack "$f" "$PWD/target/test-aars/$(basename "$f" .aar)" "$PWD/target/test-classes"; done
touch target/classes/.unpacked target/test-classes/.unpacked
res=() pkgs=()
for d in target/aars/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay --non-constant-id -J "$gen" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
