#!/bin/bash
# Compiles src/main/res + the res/ of every unpacked AAR (target/aar/*) into one resource apk
# with Debian's aapt (v1) against Debian's API-29 framework-res.apk, writes R.java for the app
# package and every library package, and writes com/android/tools/test_config.properties for
# Robolectric's binary resource mode.
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
T="$BASE/target"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST="$T/AndroidManifest.xml"   # src/main/AndroidManifest.xml with its meta-data filled in (pom.xml)
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r" "$T/generated-test-resources/com/android/tools" "$T/classes" "$T/aar"

# 1. unzip each AAR (copied by maven-dependency-plugin to target/aar-files) into target/aar/<name>/,
#    and its classes.jar (+ libs/*.jar) into target/classes, which is on the compile and test class path
unz() { if command -v unzip >/dev/null; then unzip -qq -o "$1" -d "$2" ${3:+-x "$3"} 2>/dev/null || [ $? -le 1 ]; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi; }
for f in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; unz "$f" "$d"
    # aapt v1 does not know aapt2's shorthand <id name=".."/> and rejects a format="" on a framework
    # attribute inside <declare-styleable> ("Attribute android:alpha has already been defined")
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
      # aapt v1 wants an id defined (@+id) before an @id/ reference to it in the same file
      find "$d/res" \( -path '*/layout*' -o -path '*/menu*' \) -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$T/classes" 'META-INF/*'; done
  fi
done

# 2. aapt
sargs=()
# the manifest's package is com.galvolia.posting.online; the code's R lives in com.galvolia.posting,
# and each module package of the app gets its R like a library package
app_pkg=com.galvolia.posting
pkgs=(com.galvolia.publish com.galvolia.user com.galvolia.ui com.obriren.core com.obriren.lib)
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && sargs+=(-S "${d%/}/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  fi
done
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors --custom-package "$app_pkg" \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${sargs[@]}" "${assets[@]}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# 3. R for every library package. aapt --extra-packages would write a full copy of the app's R
#    (2 MB each, 100+ MB for 50 packages, ~20 s of javac). Instead each library R.<type> extends the
#    app's R.<type>: the JVM resolves a getstatic on a subclass through its superclass.
APP_R="$T/generated-sources/r/${app_pkg//.//}/R.java"
sed -i -E 's/public static final class ([A-Za-z_]+) \{/public static class \1 {/' "$APP_R"
types=$(sed -n -E 's/^ *public static class ([A-Za-z_]+) \{.*/\1/p' "$APP_R")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  dir="$T/generated-sources/r/${p//.//}"; mkdir -p "$dir"
  { echo "package $p;"; echo "public final class R {";
    for t in $types; do echo "  public static final class $t extends $app_pkg.R.$t {}"; done
    echo "}"; } > "$dir/R.java"
done
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "aapt: linked $(( ${#sargs[@]} / 2 )) library res dirs, R for $app_pkg + ${#pkgs[@]} library packages"
