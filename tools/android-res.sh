#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin).
#  1. unzip every AAR copied by maven-dependency-plugin (target/aar-files/*.aar) to target/aars/<name>/
#  2. unzip each AAR's classes.jar and libs/*.jar into target/classes, so that kotlinc, javac and
#     surefire all see them (the output directory is on every Maven class path)
#  3. AAR res rewritten for aapt1 (tools/ResTool.java) -> target/aars-res; aapt (v1) builds the
#     binary resource apk target/resources.ap_ (what Robolectric loads), the app's R.java and
#     target/R.txt; one R class per library package from its AAR's R.txt (tools/lib-r.awk)
#  4. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
: "${BASEDIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
APP_RES=${APP_RES:-$BASEDIR/src/main/res}
APP_ASSETS=${APP_ASSETS:-$BASEDIR/src/main/assets}

AAR_FILES=$BUILD_DIR/aar-files
AARS=$BUILD_DIR/aars
CLASSES=$BUILD_DIR/classes
GEN=$BUILD_DIR/generated-sources/r
APK=$BUILD_DIR/resources.ap_
TESTCFG=$BUILD_DIR/test-classes/com/android/tools/test_config.properties
mkdir -p "$AARS" "$CLASSES" "$GEN" "$(dirname "$TESTCFG")"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # zip dest
  local zip=$1 dest=$2
  if command -v unzip >/dev/null; then
    unzip -qq -o "$zip" -d "$dest"
  else
    python3 -c 'import sys,zipfile; zipfile.ZipFile(sys.argv[1]).extractall(sys.argv[2])' "$zip" "$dest"
  fi
}

# ---- 1 + 2 -------------------------------------------------------------------------------------
for f in "$AAR_FILES"/*.aar; do
  [ -e "$f" ] || continue
  name=$(basename "$f" .aar)
  d=$AARS/$name
  if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"
    extract "$f" "$d"
    [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$CLASSES"
    for j in "$d"/libs/*.jar; do
      [ -e "$j" ] && extract "$j" "$CLASSES"
    done
    touch "$d/.stamp"
  fi
done
rm -rf "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/module-info.class" "$CLASSES/META-INF/versions"

# AAR resources rewritten for aapt1 + API-29 framework (see tools/ResTool.java)
FW_ATTRS=$BUILD_DIR/framework-attrs.txt
[ -s "$FW_ATTRS" ] || aapt dump resources "$FRAMEWORK_RES" | grep -oE "spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+" \
  | sed 's|.*android:attr/||' | sort -u > "$FW_ATTRS"
AARS_RES=$BUILD_DIR/aars-res
rm -rf "$AARS_RES"
java "$BASEDIR/tools/ResTool.java" "$AARS_RES" "$FW_ATTRS" "${MAX_RES_API:-29}" "$AARS"/*/

# ---- 3 -----------------------------------------------------------------------------------------
# -S order = precedence: the app first, then the libraries (dependents before their dependencies
# where it matters: material before appcompat before core)
order() {
  case "$1" in
    *.material.material-*) echo 1;; androidx.appcompat.appcompat-resources-*) echo 3;;
    androidx.appcompat.appcompat-*) echo 2;; androidx.core.core-[0-9]*) echo 8;; *) echo 5;;
  esac
}
res_args=()
[ -d "$APP_RES" ] && res_args+=(-S "$APP_RES")
declare -A lib_rtxt=()   # library package -> its AARs' R.txt files
while read -r _ name; do
  d=$AARS/$name
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ -s "$d/R.txt" ]; then
    lib_rtxt[$pkg]="${lib_rtxt[$pkg]:-} $d/R.txt"
  fi
  [ -d "$AARS_RES/$name/res" ] && res_args+=(-S "$AARS_RES/$name/res")
done < <(for d in "$AARS"/*/; do n=$(basename "$d"); echo "$(order "$n") $n"; done | sort -k1,1n -k2,2)

assets_args=()
[ -d "$APP_ASSETS" ] && assets_args+=(-A "$APP_ASSETS")

rm -rf "$GEN"; mkdir -p "$GEN"
set -x
aapt package -f -m \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" --auto-add-overlay \
  "${assets_args[@]}" \
  -J "$GEN" --custom-package "$APP_PACKAGE" \
  --output-text-symbols "$BUILD_DIR" \
  --no-version-vectors \
  -F "$APK"
{ set +x; } 2>/dev/null

# One R class per library package, with the entries of its R.txt (values from target/R.txt)
for pkg in "${!lib_rtxt[@]}"; do
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -f "$BASEDIR/tools/lib-r.awk" "$BUILD_DIR/R.txt" ${lib_rtxt[$pkg]} > "$out"
done

# Packages of stand-in libraries whose resources are in the app's: a full copy of the app's R under
# each (a superset of the library's own R, with the same values)
APP_R=$GEN/${APP_PACKAGE//.//}/R.java
for pkg in ${APP_R_ALIASES:-}; do
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  sed "s/^package ${APP_PACKAGE//./\\.};/package $pkg;/" "$APP_R" > "$out"
done

# ---- 4 -----------------------------------------------------------------------------------------
cat > "$TESTCFG" <<EOF
android_merged_manifest=$MANIFEST
android_merged_resources=$APP_RES
android_merged_assets=$APP_ASSETS
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
echo "android-res: $(ls "$AARS" | wc -l) AARs, ${#lib_rtxt[@]} library R classes, $(du -sh "$GEN" | cut -f1) of R sources"
