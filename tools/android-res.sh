#!/usr/bin/env bash
# Prepares Android libraries for a plain-Maven + Robolectric build (run by exec-maven-plugin in generate-sources).
# In:  target/aar/main/*.aar, target/aar/test/*.aar (copied by maven-dependency-plugin), src/main/res, src/main/AndroidManifest.xml
# Out: AAR classes -> target/classes (main) / target/test-classes (test); R.java -> target/generated-sources/r;
#      resources apk -> target/android/resources.ap_
set -euo pipefail
APP_PKG=${1:?app package}; FRAMEWORK=${2:-/usr/share/android-framework-res/framework-res.apk}
T=target; X=$T/aar/x; GEN=$T/generated-sources/r; OUT=$T/android
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$X" "$GEN" "$OUT"; mkdir -p "$X" "$GEN" "$OUT" $T/classes $T/test-classes
for scope in main test; do
  for f in $T/aar/$scope/*.aar; do
    [ -e "$f" ] || continue
    d=$X/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
    dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
    [ $scope = main ] && touch "$d/.main"
  done; rm -f $T/classes/META-INF/MANIFEST.MF $T/test-classes/META-INF/MANIFEST.MF
done
# aapt v1 (Debian) normalisation of library resources (aapt2-only syntax):
#  <id name=x/> -> <item type="id" .../>; format= on android: attr refs; <dimen>30%</dimen> -> fraction item;
#  drop -v30+ qualifier dirs (they reference @android: resources absent from API 29 framework-res.apk);
#  android:lStar (API 31) becomes a local attr of the same R name, so core's styleable index stays
find "$X" -type d -regextype egrep -regex '.*/res/[^/]*-v(3[0-9])([-][^/]*)?' -prune -exec rm -rf {} +
find "$X" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
  -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g'
# aapt2 macros (material 1.9+): put each <macro>'s value in place of its @macro/ references, then drop the macros
for d in "$X"/*/res; do
  grep -qs '<macro' "$d"/values*/*.xml || continue
  perl -0777 -i -e 'my %m; for my $f (glob "'"$d"'/values*/*.xml") { open my $h, "<", $f; local $/; my $t = <$h>;
      $m{$1} = $2 while $t =~ m#<macro name="([^"]+)">([^<]*)</macro>#g }
    while (<>) { s#\s*<macro name="[^"]+">[^<]*</macro>##g; 1 while s#\@macro/([\w.]+)#$m{$1}#g; print }' \
    $(grep -rls -e '@macro/' -e '<macro' "$d")
done
# declare every id a library's R.txt names (aapt v1 rejects forward @id/ references)
mkdir -p $X/.ids/values
{ echo '<resources>'; cat "$X"/*/R.txt 2>/dev/null | awk '$2=="id"{print $3}' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'; echo '</resources>'; } > $X/.ids/values/ids.xml
S=(-S src/main/res -S $X/.ids)
for d in "$X"/*/; do [ -f "$d/.main" ] && [ -d "$d/res" ] && S+=(-S "$d/res"); done
aapt package -f --auto-add-overlay --non-constant-id -m -J "$GEN" --output-text-symbols "$OUT" \
  -M src/main/AndroidManifest.xml "${S[@]}" -I "$FRAMEWORK" -F "$OUT/resources.ap_" > "$OUT/aapt.log" 2>&1 \
  || { grep -v 'nothing matches overlay' "$OUT/aapt.log" >&2; exit 1; }
# aapt v1 has no res/navigation: graphs live in res/xml, and R.navigation names the same ids as R.xml
navs=$(grep -ls '<navigation' src/main/res/xml/*.xml 2>/dev/null | xargs -r -n1 basename | sed 's/\.xml$//' || true)
if [ -n "$navs" ]; then
  R=$GEN/${APP_PKG//.//}/R.java
  body=$(for n in $navs; do awk -v n="$n" '$2=="xml" && $3==n { printf "    public static int %s=%s;\\n", n, $4 }' "$OUT/R.txt"; done)
  sed -i '$ d' "$R"; printf "  public static final class navigation {\n$body  }\n}\n" >> "$R"
fi
# R.ViewIds: the view ids under a second name (the hand-kept bindings in app/databinding read R.ViewIds.x)
R=$GEN/${APP_PKG//.//}/R.java; body=$(awk '$2=="id" { printf "    public static int %s=%s;\\n", $3, $4 }' "$OUT/R.txt")
sed -i '$ d' "$R"; printf "  public static final class ViewIds {\n$body  }\n}\n" >> "$R"
# per-library R classes (classes.jar ships none): only the symbols in the library's R.txt, values from the app's R.txt
for d in "$X"/*/; do
  [ -f "$d/.main" ] && [ -f "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ "$pkg" = "$APP_PKG" ] && continue
  dir=$GEN/${pkg//.//}; [ -f "$dir/R.java" ] && continue; mkdir -p "$dir"
  awk -v pkg="$pkg" 'NR==FNR { want[$2" "$3]=1; next }
    want[$2" "$3] { line=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",line); t=($1=="int[]")?"int[]":"int"; body[$2]=body[$2] "    public static " t " " $3 " = " line ";\n" }
    END { printf "package %s;\npublic final class R {\n", pkg; for (k in body) printf "  public static final class %s {\n%s  }\n", k, body[k]; print "}" }' \
    "$d/R.txt" "$OUT/R.txt" > "$dir/R.java"
done
# BuildConfig: version from the manifest; the secondary web base is the stand-in server on this machine (README)
ver() { grep -o "android:$1=\"[^\"]*\"" src/main/AndroidManifest.xml | cut -d'"' -f2; }
cat > "$GEN/${APP_PKG//.//}/BuildConfig.java" <<EOF
package $APP_PKG;
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "$APP_PKG";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = $(ver versionCode);
  public static final String VERSION_NAME = "$(ver versionName)";
  public static final String MYDATA_SECONDARY_BASE_URL = "http://127.0.0.1:8765/";
  public static final String MYD_FINANCE_POINT_DEDUCTION_URL = "finance/point-deduction";
}
EOF
echo "android-res: $(ls -d "$X"/*/ | wc -l) AARs, R for $(find "$GEN" -name R.java | wc -l) packages"
