#!/usr/bin/env bash
# Android build steps Maven cannot do by itself. Run by maven-antrun-plugin in
# generate-sources, after maven-dependency-plugin has copied every AAR file into
#   target/aar-files/main/   (compile/runtime scope)
#   target/aar-files/test/   (all scopes; those also in main/ are skipped)
# It
#   1. installs aapt + android-framework-res with apt-get when missing,
#   2. unzips each AAR into target/aars/<name>/ and its classes.jar (and libs/*.jar) into
#      target/classes (main AARs) or target/test-classes (test-only AARs),
#   3. runs aapt (v1) over the app's res and every library's res: R.java for the app package and
#      for every library package (--extra-packages, non-final ids) + a resource apk,
#   4. writes Robolectric's com/android/tools/test_config.properties (binary resources mode).
# usage: android-res.sh <basedir> <build-dir>
set -euo pipefail

BASEDIR=$(cd "${1:?basedir}" && pwd)
TARGET=${2:?build dir}
mkdir -p "$TARGET"
TARGET=$(cd "$TARGET" && pwd)

FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk   # API 29, Debian bookworm
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
GEN=$TARGET/generated-sources/aapt
RES_APK=$TARGET/android-resources.ap_
ROBO_CFG_DIR=$TARGET/generated-test-resources/robolectric/com/android/tools

# ---- 1. tools ---------------------------------------------------------------
APT_PKGS="aapt android-framework-res unzip"
if ! command -v aapt >/dev/null 2>&1 || ! command -v unzip >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "[android-res] installing $APT_PKGS with apt-get"
  if [ "$(id -u)" -ne 0 ]; then
    echo "[android-res] not root: run 'apt-get install $APT_PKGS' first" >&2
    exit 1
  fi
  export DEBIAN_FRONTEND=noninteractive
  # shellcheck disable=SC2086
  apt-get install -y -q $APT_PKGS >/dev/null 2>&1 \
    || { apt-get update -q >/dev/null && apt-get install -y -q $APT_PKGS >/dev/null; }
fi

# ---- 2. classes --------------------------------------------------------------
unpack_classes() {   # <aar dir> <classes dir>
  local dir=$1 out=$2 jar
  mkdir -p "$out"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$out"
  done
  # a module-info.class would make javac treat target/classes as a named module
  rm -rf "$out/module-info.class" "$out/META-INF/versions" "$out/META-INF/MANIFEST.MF"
}

unpack_aar() {       # <aar file> -> prints the directory it was unpacked to
  local aar=$1 dir
  dir=$TARGET/aars/$(basename "$aar" .aar)
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  echo "$dir"
}

AAR_DIRS=()
shopt -s nullglob
for aar in "$TARGET"/aar-files/main/*.aar; do
  d=$(unpack_aar "$aar")
  AAR_DIRS+=("$d")
  unpack_classes "$d" "$TARGET/classes"
done
for aar in "$TARGET"/aar-files/test/*.aar; do
  [ -f "$TARGET/aar-files/main/$(basename "$aar")" ] && continue
  d=$(unpack_aar "$aar")
  unpack_classes "$d" "$TARGET/test-classes"
done

# ---- 3. aapt -----------------------------------------------------------------
manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
APP_PACKAGE=$(manifest_package "$MANIFEST")

# aapt v1 knows no 'navigation' resource type: stage the app's res with res/navigation*/ moved
# to res/xml*/ (NavInflater only needs an XML resource id), then add an R.navigation class below.
STAGED_RES=$TARGET/aapt-res
rm -rf "$STAGED_RES"; cp -r "$APP_RES" "$STAGED_RES"
NAV_NAMES=()
for nav in "$STAGED_RES"/navigation "$STAGED_RES"/navigation-*; do
  [ -d "$nav" ] || continue
  xmldir=$STAGED_RES/xml${nav#"$STAGED_RES"/navigation}
  mkdir -p "$xmldir"
  for f in "$nav"/*.xml; do
    [ -e "$xmldir/$(basename "$f")" ] && { echo "[android-res] $f clashes with an xml resource" >&2; exit 1; }
    mv "$f" "$xmldir/"
    NAV_NAMES+=("$(basename "$f" .xml)")
  done
  rmdir "$nav"
done
# references to the graphs: @navigation/x -> @xml/x. aapt v1 also rejects forward references
# ("@id/x" before "@+id/x" in the same file, common in nav graphs and ConstraintLayout/RelativeLayout
# layouts), which aapt2 accepts: make every @id/ reference in non-values XML an @+id/.
find "$STAGED_RES" -name '*.xml' ! -path '*/values*' -exec \
  sed -i -e 's#"@navigation/#"@xml/#g' -e 's#"@id/#"@+id/#g' {} +

RES_ARGS=(-S "$STAGED_RES")     # first -S wins on duplicates: the app overrides libraries
PACKAGES=()
for d in "${AAR_DIRS[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
  fi
  p=$(manifest_package "$d/AndroidManifest.xml")
  # every library gets its own R class, also those without res (their classes may still use R)
  if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ]; then PACKAGES+=("$p"); fi
done
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)

ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m \
  --non-constant-id \
  --auto-add-overlay \
  -M "$MANIFEST" \
  "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  -F "$RES_APK"

# R.navigation: copy the ids of the staged graphs out of R.xml, in every generated R.java
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  names=$(printf '%s\n' "${NAV_NAMES[@]}" | sort -u | paste -sd' ' -)
  find "$GEN" -name R.java | while read -r r; do
    awk -v names="$names" '
      BEGIN { n = split(names, a, " "); for (i = 1; i <= n; i++) nav[a[i]] = 1 }
      { line[NR] = $0 }
      /^    public static final class xml \{/ { inxml = 1; next }
      inxml && /^    }/ { inxml = 0 }
      inxml && match($0, /public static int [A-Za-z0-9_]+=/) {
        nm = substr($0, RSTART + 18, RLENGTH - 19); if (nm in nav) keep = keep $0 "\n"
      }
      END {
        for (i = 1; i < NR; i++) print line[i]
        printf "    public static final class navigation {\n%s    }\n", keep
        print line[NR]
      }' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
  done
fi

# ---- 4. Robolectric build-system config (binary resources) --------------------
mkdir -p "$ROBO_CFG_DIR"
cat > "$ROBO_CFG_DIR/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$RES_APK
android_custom_package=$APP_PACKAGE
EOF
echo "[android-res] ${#AAR_DIRS[@]} AARs, $(find "$GEN" -name R.java | wc -l) R classes, resources in $RES_APK"
