#!/bin/sh
# Unpacks the AARs that Maven copied into target/aar (and target/aar-test), puts their classes on
# the class path, and makes R for the app, every AAR and every R package the sources import with
# Debian's aapt. Writes Robolectric's test_config.properties. Run by the pom in generate-sources.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar-x
RES=""
PKGS=""
for aar in $T/aar/*.aar $T/aar-test/*.aar; do
  [ -f "$aar" ] || continue
  d=$T/aar-x/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then mkdir -p "$d"; (cd "$d" && jar xf "../../../$aar"); fi
  case "$aar" in
    $T/aar-test/*) out=$T/test-classes ;;
    *) out=$T/classes
       mkdir -p "$d/res"; RES="$RES -S $d/res"
       p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
       PKGS="$PKGS $p" ;;
  esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd $out && jar xf "../../$j")
  done
done
rm -rf $T/classes/META-INF/*.kotlin_module 2>/dev/null || true
# R packages named by the sources: imports of X.R, and packages whose files use R without importing it
SRC=$T/compile-src; mkdir -p $SRC
PKGS="$PKGS $(grep -rhoE '^import ([a-z][a-z0-9_]*\.)+R;?\s*$' $SRC | sed -E 's/^import (.*)\.R;?\s*$/\1/')"
PKGS="$PKGS $(grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' $SRC | xargs -r grep -L -E '^import ([a-z][a-z0-9_]*\.)+R;?\s*$' | xargs -r sed -n 's/^package \([a-z0-9_.]*\);*/\1/p')"
# and fully qualified uses (ly.img.android.pesdk.backend.filter.R.raw.x)
PKGS="$PKGS $(grep -rhoE '([a-z][a-z0-9_]*\.)+R\.[a-z]+\.' $SRC | sed -E 's/\.R\.[a-z]+\.$//')"
EXTRA=$(echo $PKGS | tr ' ' '\n' | grep -v -x -e 'android' -e 'com.text.metal.effect' | sort -u | tr '\n' ':' | sed 's/:$//')
ASSETS=""
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m -J $SRC -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ \
  --auto-add-overlay --extra-packages "$EXTRA"
B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$B/$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_custom_package=com.text.metal.effect
P
