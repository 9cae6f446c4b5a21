/*
 * Declares one StringResource for each string key in the module's resources, and lists under it
 * every localized variant. Each variant is a ResourceItem that pairs a qualifier set with the path
 * of one directory's strings.commonMain.cvr file and with the offset and size of that key's record
 * inside the file. Each build method builds its entries and wraps them in a StringResource whose
 * id is "string:" plus the key. A matching public Lazy field runs the builder on its first
 * getValue and keeps that object, and within this class only compass has an accessor, getCompass.
 * In every resource here, the entry with an empty qualifier set has the same offset and size as
 * the en entry.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import dev.sargunv.maplibrecompose.material3.generated.Res.string;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.Qualifier;
import org.jetbrains.compose.resources.RegionQualifier;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import java.util.Set;

// String resources of the material3 module; each one is built lazily on first access.
public final class MaplibreMaterial3StringsKt{

   /**
    * Returns the single compass resource held by the compass field, not a new one. The Res.string
    * receiver is read only by the Intrinsics.checkNotNullParameter call below, so every Res.string value gives the same result.
    */
   public static final StringResource getCompass(string $this$compass) {
      // A null receiver fails this check and throws before compass.getValue runs, so such a call
      // never causes the 120-entry compass resource to be built. A non-null receiver just passes
      // through.
      Intrinsics.checkNotNullParameter($this$compass, "<this>");
      // This cast holds because compass is created from buildCompass, whose return type is StringResource. If
      // the field is pointed at another builder, that builder must return StringResource too.
      return (StringResource) compass.getValue();
   }

   /**
    * Direct calls to buildAttribution create a separate StringResource on every call. This field is the one
    * place that holds a shared instance.
    */
   public static final Lazy attribution = LazyKt.lazy(MaplibreMaterial3StringsKt::buildAttribution);

   /**
    * Builds a new attribution resource from 23 entries: eighteen single-language ones, three zh
    * entries that also carry a region, one plain zh entry and one default with no qualifiers.
    * Every entry starts at offset 10, the lowest offset used anywhere in this class, and only the
    * size differs from file to file. The attribution field calls this once and keeps the result.
    */
   public static final StringResource buildAttribution() {
      // Each entry's path must name the same language as its qualifier. For example, LanguageQualifier("ar")
      // goes with values-ar, and that pairing holds for every entry in this class.
      Set arQualifiers = SetsKt.setOf(new LanguageQualifier("ar"));
      // ResourceItem takes the qualifier set, the path, and then the offset and size of this key's
      // record in that file. Here the ar record covers 55 bytes from 10, and the next ar record,
      // compass, starts at 66 = 10 + 55 + 1, so later offsets in the ar file depend on this size.
      ResourceItem arItem = new ResourceItem(
         arQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ar/strings.commonMain.cvr",
         10L,
         55L
      );

      // The ca record is 47 long, and buildCompass puts the next ca record at 58 = 10 + 47 + 1,
      // the same one-past spacing that ar shows.
      Set caQualifiers = SetsKt.setOf(new LanguageQualifier("ca"));
      ResourceItem caItem = new ResourceItem(
         caQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ca/strings.commonMain.cvr",
         10L,
         47L
      );

      // cs, da, en, pl and the default entry all use the pair 10 and 39. They stay separate
      // entries because each one has its own qualifiers and path, so setOf keeps all five.
      Set csQualifiers = SetsKt.setOf(new LanguageQualifier("cs"));
      ResourceItem csItem = new ResourceItem(
         csQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cs/strings.commonMain.cvr",
         10L,
         39L
      );

      Set daQualifiers = SetsKt.setOf(new LanguageQualifier("da"));
      ResourceItem daItem = new ResourceItem(
         daQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-da/strings.commonMain.cvr",
         10L,
         39L
      );

      // The de record is 43 long, so its compass record begins at 54 = 10 + 43 + 1. hr, nl and tr
      // have the same size here and show the same 54 in buildCompass.
      Set deQualifiers = SetsKt.setOf(new LanguageQualifier("de"));
      ResourceItem deItem = new ResourceItem(
         deQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-de/strings.commonMain.cvr",
         10L,
         43L
      );

      Set elQualifiers = SetsKt.setOf(new LanguageQualifier("el"));
      ResourceItem elItem = new ResourceItem(
         elQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-el/strings.commonMain.cvr",
         10L,
         55L
      );

      // The en pair 10 and 39 matches the default entry below. A match on en and a fallback to the
      // default therefore read a record at the same place in two different files.
      Set enQualifiers = SetsKt.setOf(new LanguageQualifier("en"));
      ResourceItem enItem = new ResourceItem(
         enQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-en/strings.commonMain.cvr",
         10L,
         39L
      );

      Set esQualifiers = SetsKt.setOf(new LanguageQualifier("es"));
      ResourceItem esItem = new ResourceItem(
         esQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-es/strings.commonMain.cvr",
         10L,
         47L
      );

      // fr and it both have 51-byte records here, and both of their compass records start at 62 =
      // 10 + 51 + 1.
      Set frQualifiers = SetsKt.setOf(new LanguageQualifier("fr"));
      ResourceItem frItem = new ResourceItem(
         frQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-fr/strings.commonMain.cvr",
         10L,
         51L
      );

      Set hrQualifiers = SetsKt.setOf(new LanguageQualifier("hr"));
      ResourceItem hrItem = new ResourceItem(
         hrQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hr/strings.commonMain.cvr",
         10L,
         43L
      );

      Set huQualifiers = SetsKt.setOf(new LanguageQualifier("hu"));
      ResourceItem huItem = new ResourceItem(
         huQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hu/strings.commonMain.cvr",
         10L,
         47L
      );

      Set itQualifiers = SetsKt.setOf(new LanguageQualifier("it"));
      ResourceItem itItem = new ResourceItem(
         itQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-it/strings.commonMain.cvr",
         10L,
         51L
      );

      Set nlQualifiers = SetsKt.setOf(new LanguageQualifier("nl"));
      ResourceItem nlItem = new ResourceItem(
         nlQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-nl/strings.commonMain.cvr",
         10L,
         43L
      );

      Set plQualifiers = SetsKt.setOf(new LanguageQualifier("pl"));
      ResourceItem plItem = new ResourceItem(
         plQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-pl/strings.commonMain.cvr",
         10L,
         39L
      );

      Set ptQualifiers = SetsKt.setOf(new LanguageQualifier("pt"));
      ResourceItem ptItem = new ResourceItem(
         ptQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-pt/strings.commonMain.cvr",
         10L,
         47L
      );

      // At 59, the ru record is the longest attribution entry. The ru compass record starts at 70
      // = 10 + 59 + 1.
      Set ruQualifiers = SetsKt.setOf(new LanguageQualifier("ru"));
      ResourceItem ruItem = new ResourceItem(
         ruQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ru/strings.commonMain.cvr",
         10L,
         59L
      );

      Set trQualifiers = SetsKt.setOf(new LanguageQualifier("tr"));
      ResourceItem trItem = new ResourceItem(
         trQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tr/strings.commonMain.cvr",
         10L,
         43L
      );

      Set ukQualifiers = SetsKt.setOf(new LanguageQualifier("uk"));
      ResourceItem ukItem = new ResourceItem(
         ukQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-uk/strings.commonMain.cvr",
         10L,
         55L
      );

      // Allocating the array before the last five entries are built has no effect, because no slot
      // is filled until every entry exists. Its length must equal the number of assignments below.
      // One assignment too many throws ArrayIndexOutOfBoundsException, and one too few leaves a
      // null slot that is handed to SetsKt.setOf.
      ResourceItem[] items = new ResourceItem[23];
      // A region-specific Chinese entry carries two qualifiers, the language LanguageQualifier("zh") and the
      // region RegionQualifier("HK"). Its path writes the region after "-r", as in values-zh-rHK, and the
      // region code in the qualifier and in the path must agree.
      Set zhHkQualifiers = SetsKt.setOf(new Qualifier[]{
         new LanguageQualifier("zh"),
         new RegionQualifier("HK")
      });
      // The three region entries and the plain zh entry below all use offset 10 and size 43, even
      // though each one reads from its own directory.
      ResourceItem zhHkItem = new ResourceItem(
         zhHkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rHK/strings.commonMain.cvr",
         10L,
         43L
      );

      Set zhMoQualifiers = SetsKt.setOf(new Qualifier[]{
         new LanguageQualifier("zh"),
         new RegionQualifier("MO")
      });
      ResourceItem zhMoItem = new ResourceItem(
         zhMoQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rMO/strings.commonMain.cvr",
         10L,
         43L
      );

      Set zhTwQualifiers = SetsKt.setOf(new Qualifier[]{
         new LanguageQualifier("zh"),
         new RegionQualifier("TW")
      });
      ResourceItem zhTwItem = new ResourceItem(
         zhTwQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rTW/strings.commonMain.cvr",
         10L,
         43L
      );

      Set zhQualifiers = SetsKt.setOf(new LanguageQualifier("zh"));
      // This entry has only a language qualifier, so it is the zh candidate with no region. The
      // region entries differ from it in both their qualifier sets and their paths.
      ResourceItem zhItem = new ResourceItem(
         zhQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh/strings.commonMain.cvr",
         10L,
         43L
      );

      Set defaultQualifiers = SetsKt.emptySet();
      // An empty qualifier set marks the default entry, whose path is the bare values directory
      // with no suffix. It is the entry the resource lookup can fall back on when no qualified
      // entry fits the environment.
      ResourceItem defaultItem = new ResourceItem(
         defaultQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values/strings.commonMain.cvr",
         10L,
         39L
      );

      // The slots are filled in build order, which is alphabetical by language code, with the zh
      // region entries before plain zh and the default last. Each index from 0 to 22 is written
      // exactly once, matching the array length of 23.
      items[0] = arItem;
      items[1] = caItem;
      items[2] = csItem;
      items[3] = daItem;
      items[4] = deItem;
      items[5] = elItem;
      items[6] = enItem;
      items[7] = esItem;
      items[8] = frItem;
      items[9] = hrItem;
      items[10] = huItem;
      items[11] = itItem;
      items[12] = nlItem;
      items[13] = plItem;
      items[14] = ptItem;
      items[15] = ruItem;
      items[16] = trItem;
      items[17] = ukItem;
      items[18] = zhHkItem;
      items[19] = zhMoItem;
      items[20] = zhTwItem;
      items[21] = zhItem;
      // Slot 22 is the last one. Adding a language means raising the length and shifting every
      // index from its position onward by one.
      items[22] = defaultItem;

      // The finished entries become the qualifier argument of the StringResource built below.
      Set allQualifiers = SetsKt.setOf(items);
      // The first argument is the id, which is the key with "string:" in front of it. The second
      // is the bare key, and the set passed last holds every variant of the resource.
      return new StringResource("string:attribution", "attribution", allQualifiers);
   }

   /**
    * Holds the single compass resource that getCompass returns. Under the default synchronized
    * mode of kotlin.lazy, a second thread that calls getValue during the build waits instead of
    * building again. If buildCompass throws, no value is stored and the next getValue calls it
    * again.
    */
   public static final Lazy compass = LazyKt.lazy(MaplibreMaterial3StringsKt::buildCompass);

   /**
    * Builds compass from 120 entries, the widest language list in this class: 115 single-language
    * entries, the three zh region entries, plain zh and the default. Languages that also have an
    * attribution entry, such as ar or de, start compass one byte past that record's end. Languages
    * without one, such as af, start at 10.
    */
   public static final StringResource buildCompass() {
      // af has no attribution entry in this class, so its compass record starts at 10 instead of
      // after one.
      Set afQualifiers = SetsKt.setOf(new LanguageQualifier("af"));
      ResourceItem afItem = new ResourceItem(
         afQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-af/strings.commonMain.cvr",
         10L,
         23L
      );

      Set anQualifiers = SetsKt.setOf(new LanguageQualifier("an"));
      ResourceItem anItem = new ResourceItem(
         anQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-an/strings.commonMain.cvr",
         10L,
         27L
      );

      // The ar attribution record is 10 plus 55, so compass starts at 66 = 10 + 55 + 1. The ar
      // kilometers record after it starts at 98 = 66 + 31 + 1.
      Set arQualifiers = SetsKt.setOf(new LanguageQualifier("ar"));
      ResourceItem arItem = new ResourceItem(
         arQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ar/strings.commonMain.cvr",
         66L,
         31L
      );

      Set astQualifiers = SetsKt.setOf(new LanguageQualifier("ast"));
      // ast is one of several three-letter codes in this list. The code goes unchanged into both
      // the LanguageQualifier and the values-ast path, and the two must stay identical.
      ResourceItem astItem = new ResourceItem(
         astQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ast/strings.commonMain.cvr",
         10L,
         27L
      );

      Set azQualifiers = SetsKt.setOf(new LanguageQualifier("az"));
      ResourceItem azItem = new ResourceItem(
         azQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-az/strings.commonMain.cvr",
         10L,
         23L
      );

      Set baQualifiers = SetsKt.setOf(new LanguageQualifier("ba"));
      ResourceItem baItem = new ResourceItem(
         baQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ba/strings.commonMain.cvr",
         10L,
         31L
      );

      Set beQualifiers = SetsKt.setOf(new LanguageQualifier("be"));
      ResourceItem beItem = new ResourceItem(
         beQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-be/strings.commonMain.cvr",
         10L,
         31L
      );

      Set bgQualifiers = SetsKt.setOf(new LanguageQualifier("bg"));
      ResourceItem bgItem = new ResourceItem(
         bgQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-bg/strings.commonMain.cvr",
         10L,
         31L
      );

      Set bhoQualifiers = SetsKt.setOf(new LanguageQualifier("bho"));
      ResourceItem bhoItem = new ResourceItem(
         bhoQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-bho/strings.commonMain.cvr",
         10L,
         51L
      );

      // bn, like every language without an attribution entry, starts at 10. Only its size, 39,
      // tells it apart from the others.
      Set bnQualifiers = SetsKt.setOf(new LanguageQualifier("bn"));
      ResourceItem bnItem = new ResourceItem(
         bnQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-bn/strings.commonMain.cvr",
         10L,
         39L
      );

      Set brQualifiers = SetsKt.setOf(new LanguageQualifier("br"));
      ResourceItem brItem = new ResourceItem(
         brQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-br/strings.commonMain.cvr",
         10L,
         27L
      );

      Set bsQualifiers = SetsKt.setOf(new LanguageQualifier("bs"));
      ResourceItem bsItem = new ResourceItem(
         bsQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-bs/strings.commonMain.cvr",
         10L,
         23L
      );

      Set bxrQualifiers = SetsKt.setOf(new LanguageQualifier("bxr"));
      ResourceItem bxrItem = new ResourceItem(
         bxrQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-bxr/strings.commonMain.cvr",
         10L,
         31L
      );

      // ca starts at 58, one past the end of its 47-byte attribution record at 10.
      Set caQualifiers = SetsKt.setOf(new LanguageQualifier("ca"));
      ResourceItem caItem = new ResourceItem(
         caQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ca/strings.commonMain.cvr",
         58L,
         27L
      );

      Set cdoQualifiers = SetsKt.setOf(new LanguageQualifier("cdo"));
      ResourceItem cdoItem = new ResourceItem(
         cdoQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cdo/strings.commonMain.cvr",
         10L,
         31L
      );

      Set ckbQualifiers = SetsKt.setOf(new LanguageQualifier("ckb"));
      ResourceItem ckbItem = new ResourceItem(
         ckbQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ckb/strings.commonMain.cvr",
         10L,
         39L
      );

      // cs starts at 50 = 10 + 39 + 1, after its attribution record. da, en and pl follow the same
      // pattern with the same attribution size.
      Set csQualifiers = SetsKt.setOf(new LanguageQualifier("cs"));
      ResourceItem csItem = new ResourceItem(
         csQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cs/strings.commonMain.cvr",
         50L,
         23L
      );

      Set cvQualifiers = SetsKt.setOf(new LanguageQualifier("cv"));
      ResourceItem cvItem = new ResourceItem(
         cvQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cv/strings.commonMain.cvr",
         10L,
         31L
      );

      Set cyQualifiers = SetsKt.setOf(new LanguageQualifier("cy"));
      ResourceItem cyItem = new ResourceItem(
         cyQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cy/strings.commonMain.cvr",
         10L,
         27L
      );

      // Sized 120 to match slots 0 to 119 below. Nineteen entries already exist at this point, and
      // where the allocation sits among the builds makes no difference to the result.
      ResourceItem[] items = new ResourceItem[120];
      Set daQualifiers = SetsKt.setOf(new LanguageQualifier("da"));
      ResourceItem daItem = new ResourceItem(
         daQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-da/strings.commonMain.cvr",
         50L,
         23L
      );

      // de starts at 54 because its attribution record covers 43 bytes from 10. hr, nl and tr show
      // 54 for the same reason.
      Set deQualifiers = SetsKt.setOf(new LanguageQualifier("de"));
      ResourceItem deItem = new ResourceItem(
         deQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-de/strings.commonMain.cvr",
         54L,
         27L
      );

      Set elQualifiers = SetsKt.setOf(new LanguageQualifier("el"));
      // el starts at 66 = 10 + 55 + 1. ar and uk share those numbers because all three have a
      // 55-byte attribution record.
      ResourceItem elItem = new ResourceItem(
         elQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-el/strings.commonMain.cvr",
         66L,
         31L
      );

      Set enQualifiers = SetsKt.setOf(new LanguageQualifier("en"));
      // en covers 27 bytes from 50, and the default entry uses the same pair. In both files the
      // feet_symbol record then starts at 78 = 50 + 27 + 1.
      ResourceItem enItem = new ResourceItem(
         enQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-en/strings.commonMain.cvr",
         50L,
         27L
      );

      Set eoQualifiers = SetsKt.setOf(new LanguageQualifier("eo"));
      ResourceItem eoItem = new ResourceItem(
         eoQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-eo/strings.commonMain.cvr",
         10L,
         27L
      );

      Set esQualifiers = SetsKt.setOf(new LanguageQualifier("es"));
      ResourceItem esItem = new ResourceItem(
         esQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-es/strings.commonMain.cvr",
         58L,
         27L
      );

      Set etQualifiers = SetsKt.setOf(new LanguageQualifier("et"));
      ResourceItem etItem = new ResourceItem(
         etQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-et/strings.commonMain.cvr",
         10L,
         27L
      );

      Set euQualifiers = SetsKt.setOf(new LanguageQualifier("eu"));
      ResourceItem euItem = new ResourceItem(
         euQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-eu/strings.commonMain.cvr",
         10L,
         31L
      );

      Set faQualifiers = SetsKt.setOf(new LanguageQualifier("fa"));
      ResourceItem faItem = new ResourceItem(
         faQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-fa/strings.commonMain.cvr",
         10L,
         35L
      );

      Set fiQualifiers = SetsKt.setOf(new LanguageQualifier("fi"));
      ResourceItem fiItem = new ResourceItem(
         fiQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-fi/strings.commonMain.cvr",
         10L,
         27L
      );

      Set foQualifiers = SetsKt.setOf(new LanguageQualifier("fo"));
      ResourceItem foItem = new ResourceItem(
         foQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-fo/strings.commonMain.cvr",
         10L,
         27L
      );

      Set frQualifiers = SetsKt.setOf(new LanguageQualifier("fr"));
      // fr starts at 62 after its 51-byte attribution record, and it does the same further down.
      ResourceItem frItem = new ResourceItem(
         frQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-fr/strings.commonMain.cvr",
         62L,
         27L
      );

      Set fyQualifiers = SetsKt.setOf(new LanguageQualifier("fy"));
      ResourceItem fyItem = new ResourceItem(
         fyQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-fy/strings.commonMain.cvr",
         10L,
         23L
      );

      Set gaQualifiers = SetsKt.setOf(new LanguageQualifier("ga"));
      ResourceItem gaItem = new ResourceItem(
         gaQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ga/strings.commonMain.cvr",
         10L,
         27L
      );

      Set ganQualifiers = SetsKt.setOf(new LanguageQualifier("gan"));
      ResourceItem ganItem = new ResourceItem(
         ganQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-gan/strings.commonMain.cvr",
         10L,
         23L
      );

      Set gcrQualifiers = SetsKt.setOf(new LanguageQualifier("gcr"));
      ResourceItem gcrItem = new ResourceItem(
         gcrQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-gcr/strings.commonMain.cvr",
         10L,
         23L
      );

      Set gdQualifiers = SetsKt.setOf(new LanguageQualifier("gd"));
      ResourceItem gdItem = new ResourceItem(
         gdQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-gd/strings.commonMain.cvr",
         10L,
         27L
      );

      Set glQualifiers = SetsKt.setOf(new LanguageQualifier("gl"));
      ResourceItem glItem = new ResourceItem(
         glQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-gl/strings.commonMain.cvr",
         10L,
         27L
      );

      Set guQualifiers = SetsKt.setOf(new LanguageQualifier("gu"));
      ResourceItem guItem = new ResourceItem(
         guQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-gu/strings.commonMain.cvr",
         10L,
         51L
      );

      Set haQualifiers = SetsKt.setOf(new LanguageQualifier("ha"));
      ResourceItem haItem = new ResourceItem(
         haQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ha/strings.commonMain.cvr",
         10L,
         23L
      );

      Set hbsQualifiers = SetsKt.setOf(new LanguageQualifier("hbs"));
      ResourceItem hbsItem = new ResourceItem(
         hbsQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hbs/strings.commonMain.cvr",
         10L,
         23L
      );

      Set heQualifiers = SetsKt.setOf(new LanguageQualifier("he"));
      ResourceItem heItem = new ResourceItem(
         heQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-he/strings.commonMain.cvr",
         10L,
         27L
      );

      Set hiQualifiers = SetsKt.setOf(new LanguageQualifier("hi"));
      ResourceItem hiItem = new ResourceItem(
         hiQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hi/strings.commonMain.cvr",
         10L,
         47L
      );

      Set hrQualifiers = SetsKt.setOf(new LanguageQualifier("hr"));
      ResourceItem hrItem = new ResourceItem(
         hrQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hr/strings.commonMain.cvr",
         54L,
         23L
      );

      Set huQualifiers = SetsKt.setOf(new LanguageQualifier("hu"));
      ResourceItem huItem = new ResourceItem(
         huQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hu/strings.commonMain.cvr",
         58L,
         27L
      );

      Set hyQualifiers = SetsKt.setOf(new LanguageQualifier("hy"));
      ResourceItem hyItem = new ResourceItem(
         hyQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hy/strings.commonMain.cvr",
         10L,
         47L
      );

      Set iaQualifiers = SetsKt.setOf(new LanguageQualifier("ia"));
      ResourceItem iaItem = new ResourceItem(
         iaQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ia/strings.commonMain.cvr",
         10L,
         27L
      );

      Set idQualifiers = SetsKt.setOf(new LanguageQualifier("id"));
      ResourceItem idItem = new ResourceItem(
         idQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-id/strings.commonMain.cvr",
         10L,
         23L
      );

      Set ioQualifiers = SetsKt.setOf(new LanguageQualifier("io"));
      ResourceItem ioItem = new ResourceItem(
         ioQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-io/strings.commonMain.cvr",
         10L,
         23L
      );

      Set isQualifiers = SetsKt.setOf(new LanguageQualifier("is"));
      ResourceItem isItem = new ResourceItem(
         isQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-is/strings.commonMain.cvr",
         10L,
         27L
      );

      Set itQualifiers = SetsKt.setOf(new LanguageQualifier("it"));
      ResourceItem itItem = new ResourceItem(
         itQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-it/strings.commonMain.cvr",
         62L,
         27L
      );

      Set jaQualifiers = SetsKt.setOf(new LanguageQualifier("ja"));
      ResourceItem jaItem = new ResourceItem(
         jaQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ja/strings.commonMain.cvr",
         10L,
         31L
      );

      Set jamQualifiers = SetsKt.setOf(new LanguageQualifier("jam"));
      ResourceItem jamItem = new ResourceItem(
         jamQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-jam/strings.commonMain.cvr",
         10L,
         23L
      );

      Set jboQualifiers = SetsKt.setOf(new LanguageQualifier("jbo"));
      ResourceItem jboItem = new ResourceItem(
         jboQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-jbo/strings.commonMain.cvr",
         10L,
         27L
      );

      Set jvQualifiers = SetsKt.setOf(new LanguageQualifier("jv"));
      ResourceItem jvItem = new ResourceItem(
         jvQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-jv/strings.commonMain.cvr",
         10L,
         23L
      );

      Set kaQualifiers = SetsKt.setOf(new LanguageQualifier("ka"));
      ResourceItem kaItem = new ResourceItem(
         kaQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ka/strings.commonMain.cvr",
         10L,
         43L
      );

      Set kaaQualifiers = SetsKt.setOf(new LanguageQualifier("kaa"));
      ResourceItem kaaItem = new ResourceItem(
         kaaQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-kaa/strings.commonMain.cvr",
         10L,
         23L
      );

      Set kgQualifiers = SetsKt.setOf(new LanguageQualifier("kg"));
      ResourceItem kgItem = new ResourceItem(
         kgQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-kg/strings.commonMain.cvr",
         10L,
         23L
      );

      Set kkQualifiers = SetsKt.setOf(new LanguageQualifier("kk"));
      ResourceItem kkItem = new ResourceItem(
         kkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-kk/strings.commonMain.cvr",
         10L,
         31L
      );

      Set kmQualifiers = SetsKt.setOf(new LanguageQualifier("km"));
      ResourceItem kmItem = new ResourceItem(
         kmQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-km/strings.commonMain.cvr",
         10L,
         51L
      );

      Set knQualifiers = SetsKt.setOf(new LanguageQualifier("kn"));
      ResourceItem knItem = new ResourceItem(
         knQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-kn/strings.commonMain.cvr",
         10L,
         47L
      );

      Set koQualifiers = SetsKt.setOf(new LanguageQualifier("ko"));
      ResourceItem koItem = new ResourceItem(
         koQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ko/strings.commonMain.cvr",
         10L,
         27L
      );

      Set kyQualifiers = SetsKt.setOf(new LanguageQualifier("ky"));
      ResourceItem kyItem = new ResourceItem(
         kyQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ky/strings.commonMain.cvr",
         10L,
         31L
      );

      Set laQualifiers = SetsKt.setOf(new LanguageQualifier("la"));
      ResourceItem laItem = new ResourceItem(
         laQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-la/strings.commonMain.cvr",
         10L,
         35L
      );

      Set loQualifiers = SetsKt.setOf(new LanguageQualifier("lo"));
      ResourceItem loItem = new ResourceItem(
         loQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-lo/strings.commonMain.cvr",
         10L,
         43L
      );

      Set ltQualifiers = SetsKt.setOf(new LanguageQualifier("lt"));
      ResourceItem ltItem = new ResourceItem(
         ltQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-lt/strings.commonMain.cvr",
         10L,
         27L
      );

      Set lvQualifiers = SetsKt.setOf(new LanguageQualifier("lv"));
      ResourceItem lvItem = new ResourceItem(
         lvQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-lv/strings.commonMain.cvr",
         10L,
         27L
      );

      Set mgQualifiers = SetsKt.setOf(new LanguageQualifier("mg"));
      ResourceItem mgItem = new ResourceItem(
         mgQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-mg/strings.commonMain.cvr",
         10L,
         35L
      );

      Set mkQualifiers = SetsKt.setOf(new LanguageQualifier("mk"));
      ResourceItem mkItem = new ResourceItem(
         mkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-mk/strings.commonMain.cvr",
         10L,
         31L
      );

      Set mlQualifiers = SetsKt.setOf(new LanguageQualifier("ml"));
      // ml has the largest compass size in this class, 91, yet it starts at 10 like the other
      // languages that have no attribution entry.
      ResourceItem mlItem = new ResourceItem(
         mlQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ml/strings.commonMain.cvr",
         10L,
         91L
      );

      Set mnQualifiers = SetsKt.setOf(new LanguageQualifier("mn"));
      ResourceItem mnItem = new ResourceItem(
         mnQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-mn/strings.commonMain.cvr",
         10L,
         31L
      );

      Set mrQualifiers = SetsKt.setOf(new LanguageQualifier("mr"));
      ResourceItem mrItem = new ResourceItem(
         mrQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-mr/strings.commonMain.cvr",
         10L,
         51L
      );

      Set msQualifiers = SetsKt.setOf(new LanguageQualifier("ms"));
      ResourceItem msItem = new ResourceItem(
         msQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ms/strings.commonMain.cvr",
         10L,
         23L
      );

      Set myQualifiers = SetsKt.setOf(new LanguageQualifier("my"));
      // my has the second-largest size, 87. A size this large moves every later record in the my
      // file, if any exist, but no other resource here lists my.
      ResourceItem myItem = new ResourceItem(
         myQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-my/strings.commonMain.cvr",
         10L,
         87L
      );

      Set neQualifiers = SetsKt.setOf(new LanguageQualifier("ne"));
      ResourceItem neItem = new ResourceItem(
         neQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ne/strings.commonMain.cvr",
         10L,
         39L
      );

      Set nlQualifiers = SetsKt.setOf(new LanguageQualifier("nl"));
      ResourceItem nlItem = new ResourceItem(
         nlQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-nl/strings.commonMain.cvr",
         54L,
         23L
      );

      Set nnQualifiers = SetsKt.setOf(new LanguageQualifier("nn"));
      ResourceItem nnItem = new ResourceItem(
         nnQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-nn/strings.commonMain.cvr",
         10L,
         27L
      );

      Set noQualifiers = SetsKt.setOf(new LanguageQualifier("no"));
      ResourceItem noItem = new ResourceItem(
         noQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-no/strings.commonMain.cvr",
         10L,
         27L
      );

      Set ocQualifiers = SetsKt.setOf(new LanguageQualifier("oc"));
      ResourceItem ocItem = new ResourceItem(
         ocQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-oc/strings.commonMain.cvr",
         10L,
         27L
      );

      Set omQualifiers = SetsKt.setOf(new LanguageQualifier("om"));
      ResourceItem omItem = new ResourceItem(
         omQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-om/strings.commonMain.cvr",
         10L,
         31L
      );

      Set orQualifiers = SetsKt.setOf(new LanguageQualifier("or"));
      ResourceItem orItem = new ResourceItem(
         orQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-or/strings.commonMain.cvr",
         10L,
         39L
      );

      Set paQualifiers = SetsKt.setOf(new LanguageQualifier("pa"));
      ResourceItem paItem = new ResourceItem(
         paQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-pa/strings.commonMain.cvr",
         10L,
         55L
      );

      Set pamQualifiers = SetsKt.setOf(new LanguageQualifier("pam"));
      ResourceItem pamItem = new ResourceItem(
         pamQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-pam/strings.commonMain.cvr",
         10L,
         27L
      );

      Set papQualifiers = SetsKt.setOf(new LanguageQualifier("pap"));
      ResourceItem papItem = new ResourceItem(
         papQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-pap/strings.commonMain.cvr",
         10L,
         23L
      );

      Set plQualifiers = SetsKt.setOf(new LanguageQualifier("pl"));
      ResourceItem plItem = new ResourceItem(
         plQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-pl/strings.commonMain.cvr",
         50L,
         23L
      );

      Set pnbQualifiers = SetsKt.setOf(new LanguageQualifier("pnb"));
      ResourceItem pnbItem = new ResourceItem(
         pnbQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-pnb/strings.commonMain.cvr",
         10L,
         35L
      );

      Set psQualifiers = SetsKt.setOf(new LanguageQualifier("ps"));
      ResourceItem psItem = new ResourceItem(
         psQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ps/strings.commonMain.cvr",
         10L,
         35L
      );

      Set ptQualifiers = SetsKt.setOf(new LanguageQualifier("pt"));
      ResourceItem ptItem = new ResourceItem(
         ptQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-pt/strings.commonMain.cvr",
         58L,
         27L
      );

      Set quQualifiers = SetsKt.setOf(new LanguageQualifier("qu"));
      ResourceItem quItem = new ResourceItem(
         quQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-qu/strings.commonMain.cvr",
         10L,
         35L
      );

      Set roQualifiers = SetsKt.setOf(new LanguageQualifier("ro"));
      ResourceItem roItem = new ResourceItem(
         roQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ro/strings.commonMain.cvr",
         10L,
         27L
      );

      Set ruQualifiers = SetsKt.setOf(new LanguageQualifier("ru"));
      // ru starts at 70 = 10 + 59 + 1 with size 31, so its kilometers record follows at 102 = 70 +
      // 31 + 1.
      ResourceItem ruItem = new ResourceItem(
         ruQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ru/strings.commonMain.cvr",
         70L,
         31L
      );

      Set sdQualifiers = SetsKt.setOf(new LanguageQualifier("sd"));
      ResourceItem sdItem = new ResourceItem(
         sdQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sd/strings.commonMain.cvr",
         10L,
         35L
      );

      Set seQualifiers = SetsKt.setOf(new LanguageQualifier("se"));
      ResourceItem seItem = new ResourceItem(
         seQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-se/strings.commonMain.cvr",
         10L,
         27L
      );

      Set siQualifiers = SetsKt.setOf(new LanguageQualifier("si"));
      ResourceItem siItem = new ResourceItem(
         siQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-si/strings.commonMain.cvr",
         10L,
         43L
      );

      Set skQualifiers = SetsKt.setOf(new LanguageQualifier("sk"));
      ResourceItem skItem = new ResourceItem(
         skQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sk/strings.commonMain.cvr",
         10L,
         23L
      );

      Set slQualifiers = SetsKt.setOf(new LanguageQualifier("sl"));
      ResourceItem slItem = new ResourceItem(
         slQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sl/strings.commonMain.cvr",
         10L,
         23L
      );

      Set sqQualifiers = SetsKt.setOf(new LanguageQualifier("sq"));
      ResourceItem sqItem = new ResourceItem(
         sqQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sq/strings.commonMain.cvr",
         10L,
         27L
      );

      Set srQualifiers = SetsKt.setOf(new LanguageQualifier("sr"));
      ResourceItem srItem = new ResourceItem(
         srQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sr/strings.commonMain.cvr",
         10L,
         31L
      );

      Set suQualifiers = SetsKt.setOf(new LanguageQualifier("su"));
      ResourceItem suItem = new ResourceItem(
         suQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-su/strings.commonMain.cvr",
         10L,
         23L
      );

      Set svQualifiers = SetsKt.setOf(new LanguageQualifier("sv"));
      ResourceItem svItem = new ResourceItem(
         svQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sv/strings.commonMain.cvr",
         10L,
         27L
      );

      Set swQualifiers = SetsKt.setOf(new LanguageQualifier("sw"));
      ResourceItem swItem = new ResourceItem(
         swQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sw/strings.commonMain.cvr",
         10L,
         23L
      );

      Set taQualifiers = SetsKt.setOf(new LanguageQualifier("ta"));
      ResourceItem taItem = new ResourceItem(
         taQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ta/strings.commonMain.cvr",
         10L,
         55L
      );

      Set teQualifiers = SetsKt.setOf(new LanguageQualifier("te"));
      ResourceItem teItem = new ResourceItem(
         teQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-te/strings.commonMain.cvr",
         10L,
         47L
      );

      Set tgQualifiers = SetsKt.setOf(new LanguageQualifier("tg"));
      ResourceItem tgItem = new ResourceItem(
         tgQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tg/strings.commonMain.cvr",
         10L,
         31L
      );

      Set thQualifiers = SetsKt.setOf(new LanguageQualifier("th"));
      ResourceItem thItem = new ResourceItem(
         thQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-th/strings.commonMain.cvr",
         10L,
         43L
      );

      Set tlQualifiers = SetsKt.setOf(new LanguageQualifier("tl"));
      ResourceItem tlItem = new ResourceItem(
         tlQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tl/strings.commonMain.cvr",
         10L,
         23L
      );

      Set trQualifiers = SetsKt.setOf(new LanguageQualifier("tr"));
      ResourceItem trItem = new ResourceItem(
         trQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tr/strings.commonMain.cvr",
         54L,
         23L
      );

      Set ttQualifiers = SetsKt.setOf(new LanguageQualifier("tt"));
      ResourceItem ttItem = new ResourceItem(
         ttQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tt/strings.commonMain.cvr",
         10L,
         31L
      );

      Set ukQualifiers = SetsKt.setOf(new LanguageQualifier("uk"));
      // uk starts at 66 like ar and el, since its attribution record is also 55 bytes from 10.
      ResourceItem ukItem = new ResourceItem(
         ukQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-uk/strings.commonMain.cvr",
         66L,
         31L
      );

      Set urQualifiers = SetsKt.setOf(new LanguageQualifier("ur"));
      ResourceItem urItem = new ResourceItem(
         urQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ur/strings.commonMain.cvr",
         10L,
         35L
      );

      Set uzQualifiers = SetsKt.setOf(new LanguageQualifier("uz"));
      ResourceItem uzItem = new ResourceItem(
         uzQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-uz/strings.commonMain.cvr",
         10L,
         23L
      );

      Set viQualifiers = SetsKt.setOf(new LanguageQualifier("vi"));
      ResourceItem viItem = new ResourceItem(
         viQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-vi/strings.commonMain.cvr",
         10L,
         27L
      );

      Set warQualifiers = SetsKt.setOf(new LanguageQualifier("war"));
      ResourceItem warItem = new ResourceItem(
         warQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-war/strings.commonMain.cvr",
         10L,
         23L
      );

      Set wuuQualifiers = SetsKt.setOf(new LanguageQualifier("wuu"));
      ResourceItem wuuItem = new ResourceItem(
         wuuQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-wuu/strings.commonMain.cvr",
         10L,
         27L
      );

      Set yiQualifiers = SetsKt.setOf(new LanguageQualifier("yi"));
      ResourceItem yiItem = new ResourceItem(
         yiQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-yi/strings.commonMain.cvr",
         10L,
         31L
      );

      Set yueQualifiers = SetsKt.setOf(new LanguageQualifier("yue"));
      ResourceItem yueItem = new ResourceItem(
         yueQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-yue/strings.commonMain.cvr",
         10L,
         23L
      );

      Set zhHkQualifiers = SetsKt.setOf(new Qualifier[]{
         new LanguageQualifier("zh"),
         new RegionQualifier("HK")
      });
      // The zh family's compass records all sit at 54 = 10 + 43 + 1 with size 27, directly after
      // the 43-byte attribution records. The kilometers records that follow start at 82 = 54 + 27
      // + 1.
      ResourceItem zhHkItem = new ResourceItem(
         zhHkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rHK/strings.commonMain.cvr",
         54L,
         27L
      );

      Set zhMoQualifiers = SetsKt.setOf(new Qualifier[]{
         new LanguageQualifier("zh"),
         new RegionQualifier("MO")
      });
      ResourceItem zhMoItem = new ResourceItem(
         zhMoQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rMO/strings.commonMain.cvr",
         54L,
         27L
      );

      Set zhTwQualifiers = SetsKt.setOf(new Qualifier[]{
         new LanguageQualifier("zh"),
         new RegionQualifier("TW")
      });
      ResourceItem zhTwItem = new ResourceItem(
         zhTwQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rTW/strings.commonMain.cvr",
         54L,
         27L
      );

      Set zhQualifiers = SetsKt.setOf(new LanguageQualifier("zh"));
      ResourceItem zhItem = new ResourceItem(
         zhQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh/strings.commonMain.cvr",
         54L,
         27L
      );

      Set defaultQualifiers = SetsKt.emptySet();
      // The pair 50 and 27 equals the en entry, so the unqualified file and values-en hold compass
      // at the same place. The same pairing holds for every key in this class.
      ResourceItem defaultItem = new ResourceItem(
         defaultQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values/strings.commonMain.cvr",
         50L,
         27L
      );

      // Kotlin's setOf keeps the order of its arguments, so this insertion order becomes the order
      // of the final set. The index has no other use in the method.
      items[0] = afItem;
      items[1] = anItem;
      items[2] = arItem;
      items[3] = astItem;
      items[4] = azItem;
      items[5] = baItem;
      items[6] = beItem;
      items[7] = bgItem;
      items[8] = bhoItem;
      items[9] = bnItem;
      items[10] = brItem;
      items[11] = bsItem;
      items[12] = bxrItem;
      items[13] = caItem;
      items[14] = cdoItem;
      items[15] = ckbItem;
      items[16] = csItem;
      items[17] = cvItem;
      items[18] = cyItem;
      items[19] = daItem;
      items[20] = deItem;
      items[21] = elItem;
      items[22] = enItem;
      items[23] = eoItem;
      items[24] = esItem;
      items[25] = etItem;
      items[26] = euItem;
      items[27] = faItem;
      items[28] = fiItem;
      items[29] = foItem;
      items[30] = frItem;
      items[31] = fyItem;
      items[32] = gaItem;
      items[33] = ganItem;
      items[34] = gcrItem;
      items[35] = gdItem;
      items[36] = glItem;
      items[37] = guItem;
      items[38] = haItem;
      items[39] = hbsItem;
      items[40] = heItem;
      items[41] = hiItem;
      items[42] = hrItem;
      items[43] = huItem;
      items[44] = hyItem;
      items[45] = iaItem;
      items[46] = idItem;
      items[47] = ioItem;
      items[48] = isItem;
      items[49] = itItem;
      items[50] = jaItem;
      items[51] = jamItem;
      items[52] = jboItem;
      items[53] = jvItem;
      items[54] = kaItem;
      items[55] = kaaItem;
      items[56] = kgItem;
      items[57] = kkItem;
      items[58] = kmItem;
      items[59] = knItem;
      items[60] = koItem;
      items[61] = kyItem;
      items[62] = laItem;
      items[63] = loItem;
      items[64] = ltItem;
      items[65] = lvItem;
      items[66] = mgItem;
      items[67] = mkItem;
      items[68] = mlItem;
      items[69] = mnItem;
      items[70] = mrItem;
      items[71] = msItem;
      items[72] = myItem;
      items[73] = neItem;
      items[74] = nlItem;
      items[75] = nnItem;
      items[76] = noItem;
      items[77] = ocItem;
      items[78] = omItem;
      items[79] = orItem;
      items[80] = paItem;
      items[81] = pamItem;
      items[82] = papItem;
      items[83] = plItem;
      items[84] = pnbItem;
      items[85] = psItem;
      items[86] = ptItem;
      items[87] = quItem;
      items[88] = roItem;
      items[89] = ruItem;
      items[90] = sdItem;
      items[91] = seItem;
      items[92] = siItem;
      items[93] = skItem;
      items[94] = slItem;
      items[95] = sqItem;
      items[96] = srItem;
      items[97] = suItem;
      items[98] = svItem;
      items[99] = swItem;
      items[100] = taItem;
      items[101] = teItem;
      items[102] = tgItem;
      items[103] = thItem;
      items[104] = tlItem;
      items[105] = trItem;
      items[106] = ttItem;
      items[107] = ukItem;
      items[108] = urItem;
      items[109] = uzItem;
      items[110] = viItem;
      items[111] = warItem;
      items[112] = wuuItem;
      items[113] = yiItem;
      items[114] = yueItem;
      items[115] = zhHkItem;
      items[116] = zhMoItem;
      items[117] = zhTwItem;
      items[118] = zhItem;
      // Index 119 is the last of the 120 slots. Any slot left unwritten would still be null when
      // the array is turned into a set.
      items[119] = defaultItem;

      // setOf copies the filled array into a set and merges any equal elements. Every entry here
      // differs from the others by path or qualifiers, so all 120 remain.
      Set allQualifiers = SetsKt.setOf(items);
      // Each call returns a new object. The compass field keeps the one shared copy that
      // getCompass casts and returns.
      return new StringResource("string:compass", "compass", allQualifiers);
   }

   /**
    * Calling buildFeetSymbol directly creates a new StringResource on each call. This field is the shared
    * one.
    */
   public static final Lazy feetSymbol = LazyKt.lazy(MaplibreMaterial3StringsKt::buildFeetSymbol);

   /**
    * Only the en and default entries carry feet_symbol, both at offset 78 with size 23. 78 is 50 +
    * 27 + 1, just past the compass record in each of those two files, and no other language has
    * its own entry here.
    */
   public static final StringResource buildFeetSymbol() {
      return new StringResource(
         "string:feet_symbol",
         "feet_symbol",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  SetsKt.setOf(new LanguageQualifier("en")),
                  "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-en/strings.commonMain.cvr",
                  78L,
                  23L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/dev.sargunv.maplibrecompose.material3.generated/values/strings.commonMain.cvr",
                  78L,
                  23L
               )
            }
         )
      );
   }

   /**
    * Shared kilometers_symbol resource. buildKilometersSymbol runs on the first getValue, and from
    * then on this field returns the same object.
    */
   public static final Lazy kilometersSymbol = LazyKt.lazy(MaplibreMaterial3StringsKt::buildKilometersSymbol);

   /**
    * Builds kilometers_symbol from 26 entries over a language list unlike compass's, including av,
    * ce and cu, which have no earlier record and so start at 10. Languages that do have a compass
    * record start one byte past its end, for example ba at 42 = 10 + 31 + 1.
    */
   public static final StringResource buildKilometersSymbol() {
      Set arQualifiers = SetsKt.setOf(new LanguageQualifier("ar"));
      // ar starts at 98 = 66 + 31 + 1, after compass. Its 33 bytes end just before meters_symbol,
      // which begins at 132 = 98 + 33 + 1.
      ResourceItem arItem = new ResourceItem(
         arQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ar/strings.commonMain.cvr",
         98L,
         33L
      );

      Set avQualifiers = SetsKt.setOf(new LanguageQualifier("av"));
      // av has neither an attribution nor a compass entry, so its kilometers record is at 10. Its
      // meters record then starts at 44 = 10 + 33 + 1.
      ResourceItem avItem = new ResourceItem(
         avQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-av/strings.commonMain.cvr",
         10L,
         33L
      );

      Set baQualifiers = SetsKt.setOf(new LanguageQualifier("ba"));
      // ba, be, bg, cv, kk, ky, mk, mn, tg and tt all start at 42 with size 33, because each has a
      // 31-byte compass record at 10.
      ResourceItem baItem = new ResourceItem(
         baQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ba/strings.commonMain.cvr",
         42L,
         33L
      );

      Set beQualifiers = SetsKt.setOf(new LanguageQualifier("be"));
      ResourceItem beItem = new ResourceItem(
         beQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-be/strings.commonMain.cvr",
         42L,
         33L
      );

      Set bgQualifiers = SetsKt.setOf(new LanguageQualifier("bg"));
      ResourceItem bgItem = new ResourceItem(
         bgQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-bg/strings.commonMain.cvr",
         42L,
         33L
      );

      Set ceQualifiers = SetsKt.setOf(new LanguageQualifier("ce"));
      ResourceItem ceItem = new ResourceItem(
         ceQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ce/strings.commonMain.cvr",
         10L,
         33L
      );

      Set cuQualifiers = SetsKt.setOf(new LanguageQualifier("cu"));
      ResourceItem cuItem = new ResourceItem(
         cuQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cu/strings.commonMain.cvr",
         10L,
         33L
      );

      Set cvQualifiers = SetsKt.setOf(new LanguageQualifier("cv"));
      ResourceItem cvItem = new ResourceItem(
         cvQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cv/strings.commonMain.cvr",
         42L,
         33L
      );

      Set enQualifiers = SetsKt.setOf(new LanguageQualifier("en"));
      // Besides the default, which mirrors it, en is the only entry here with size 29 instead of
      // 33. It starts at 102 = 78 + 23 + 1, after feet_symbol.
      ResourceItem enItem = new ResourceItem(
         enQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-en/strings.commonMain.cvr",
         102L,
         29L
      );

      Set hyQualifiers = SetsKt.setOf(new LanguageQualifier("hy"));
      // hy starts at 58 = 10 + 47 + 1, one past its compass record.
      ResourceItem hyItem = new ResourceItem(
         hyQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hy/strings.commonMain.cvr",
         58L,
         33L
      );

      Set kaQualifiers = SetsKt.setOf(new LanguageQualifier("ka"));
      // ka and th both start at 54 = 10 + 43 + 1, after 43-byte compass records.
      ResourceItem kaItem = new ResourceItem(
         kaQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ka/strings.commonMain.cvr",
         54L,
         33L
      );

      Set kkQualifiers = SetsKt.setOf(new LanguageQualifier("kk"));
      ResourceItem kkItem = new ResourceItem(
         kkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-kk/strings.commonMain.cvr",
         42L,
         33L
      );

      Set kyQualifiers = SetsKt.setOf(new LanguageQualifier("ky"));
      ResourceItem kyItem = new ResourceItem(
         kyQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ky/strings.commonMain.cvr",
         42L,
         33L
      );

      Set mkQualifiers = SetsKt.setOf(new LanguageQualifier("mk"));
      ResourceItem mkItem = new ResourceItem(
         mkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-mk/strings.commonMain.cvr",
         42L,
         33L
      );

      Set mnQualifiers = SetsKt.setOf(new LanguageQualifier("mn"));
      ResourceItem mnItem = new ResourceItem(
         mnQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-mn/strings.commonMain.cvr",
         42L,
         33L
      );

      Set ruQualifiers = SetsKt.setOf(new LanguageQualifier("ru"));
      // ru starts at 102 = 70 + 31 + 1, after compass. Its offset being equal to en's links
      // nothing, because the two entries read different files.
      ResourceItem ruItem = new ResourceItem(
         ruQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ru/strings.commonMain.cvr",
         102L,
         33L
      );

      Set sdQualifiers = SetsKt.setOf(new LanguageQualifier("sd"));
      // sd starts at 46 = 10 + 35 + 1, after its compass record, and its meters record follows at
      // 80 = 46 + 33 + 1.
      ResourceItem sdItem = new ResourceItem(
         sdQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sd/strings.commonMain.cvr",
         46L,
         33L
      );

      Set tgQualifiers = SetsKt.setOf(new LanguageQualifier("tg"));
      ResourceItem tgItem = new ResourceItem(
         tgQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tg/strings.commonMain.cvr",
         42L,
         33L
      );

      Set thQualifiers = SetsKt.setOf(new LanguageQualifier("th"));
      ResourceItem thItem = new ResourceItem(
         thQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-th/strings.commonMain.cvr",
         54L,
         33L
      );

      // Length 26 covers slots 0 to 25. Nineteen entries exist at this point, and
      // buildMetersSymbol has the same length and the same languages in the same order.
      ResourceItem[] items = new ResourceItem[26];
      Set ttQualifiers = SetsKt.setOf(new LanguageQualifier("tt"));
      ResourceItem ttItem = new ResourceItem(
         ttQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tt/strings.commonMain.cvr",
         42L,
         33L
      );

      Set ukQualifiers = SetsKt.setOf(new LanguageQualifier("uk"));
      // uk starts at 98 = 66 + 31 + 1, the same as ar, since both files have equal attribution and
      // compass sizes.
      ResourceItem ukItem = new ResourceItem(
         ukQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-uk/strings.commonMain.cvr",
         98L,
         33L
      );

      Set zhHkQualifiers = SetsKt.setOf(new Qualifier[]{
         new LanguageQualifier("zh"),
         new RegionQualifier("HK")
      });
      // The zh family's kilometers records sit at 82 = 54 + 27 + 1 in each of the four files, and
      // meters follows at 116 = 82 + 33 + 1.
      ResourceItem zhHkItem = new ResourceItem(
         zhHkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rHK/strings.commonMain.cvr",
         82L,
         33L
      );

      Set zhMoQualifiers = SetsKt.setOf(new Qualifier[]{
         new LanguageQualifier("zh"),
         new RegionQualifier("MO")
      });
      ResourceItem zhMoItem = new ResourceItem(
         zhMoQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rMO/strings.commonMain.cvr",
         82L,
         33L
      );

      Set zhTwQualifiers = SetsKt.setOf(new Qualifier[]{
         new LanguageQualifier("zh"),
         new RegionQualifier("TW")
      });
      ResourceItem zhTwItem = new ResourceItem(
         zhTwQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rTW/strings.commonMain.cvr",
         82L,
         33L
      );

      Set zhQualifiers = SetsKt.setOf(new LanguageQualifier("zh"));
      ResourceItem zhItem = new ResourceItem(
         zhQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh/strings.commonMain.cvr",
         82L,
         33L
      );

      Set defaultQualifiers = SetsKt.emptySet();
      // The default mirrors en with 102 and 29, which keeps the unqualified file in step with
      // values-en.
      ResourceItem defaultItem = new ResourceItem(
         defaultQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values/strings.commonMain.cvr",
         102L,
         29L
      );

      // Slot order follows build order, and the sequence of languages matches buildMetersSymbol
      // slot for slot.
      items[0] = arItem;
      items[1] = avItem;
      items[2] = baItem;
      items[3] = beItem;
      items[4] = bgItem;
      items[5] = ceItem;
      items[6] = cuItem;
      items[7] = cvItem;
      items[8] = enItem;
      items[9] = hyItem;
      items[10] = kaItem;
      items[11] = kkItem;
      items[12] = kyItem;
      items[13] = mkItem;
      items[14] = mnItem;
      items[15] = ruItem;
      items[16] = sdItem;
      items[17] = tgItem;
      items[18] = thItem;
      items[19] = ttItem;
      items[20] = ukItem;
      items[21] = zhHkItem;
      items[22] = zhMoItem;
      items[23] = zhTwItem;
      items[24] = zhItem;
      // The default goes in slot 25, the highest index the array of length 26 allows.
      items[25] = defaultItem;

      Set allQualifiers = SetsKt.setOf(items);
      // Each call makes a new object with id "string:kilometers_symbol", while the
      // kilometersSymbol field holds the shared one.
      return new StringResource("string:kilometers_symbol", "kilometers_symbol", allQualifiers);
   }

   /**
    * Shared library_name resource, built on the first getValue of this field.
    */
   public static final Lazy libraryName = LazyKt.lazy(MaplibreMaterial3StringsKt::buildLibraryName);

   /**
    * library_name exists only for en and the default, at 132 = 102 + 29 + 1 with size 44, the
    * longest record in those two files. meters_symbol then starts at 177 = 132 + 44 + 1.
    */
   public static final StringResource buildLibraryName() {
      return new StringResource(
         "string:library_name",
         "library_name",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  SetsKt.setOf(new LanguageQualifier("en")),
                  "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-en/strings.commonMain.cvr",
                  132L,
                  44L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/dev.sargunv.maplibrecompose.material3.generated/values/strings.commonMain.cvr",
                  132L,
                  44L
               )
            }
         )
      );
   }

   /**
    * Shared meters_symbol resource. Its builder does not run until the first getValue.
    */
   public static final Lazy metersSymbol = LazyKt.lazy(MaplibreMaterial3StringsKt::buildMetersSymbol);

   /**
    * Builds meters_symbol from the same 26 languages as kilometers_symbol. Each record starts one
    * byte past that language's kilometers record, except in en and the default, where library_name
    * lies between the two.
    */
   public static final StringResource buildMetersSymbol() {
      Set arQualifiers = SetsKt.setOf(new LanguageQualifier("ar"));
      // ar starts at 132 = 98 + 33 + 1. Its size, 29, differs from the 25 used by every other
      // entry in this method.
      ResourceItem arItem = new ResourceItem(
         arQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ar/strings.commonMain.cvr",
         132L,
         29L
      );

      Set avQualifiers = SetsKt.setOf(new LanguageQualifier("av"));
      // av starts at 44, one past its kilometers record at 10 with size 33. ce and cu show the
      // same 44 for the same reason.
      ResourceItem avItem = new ResourceItem(
         avQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-av/strings.commonMain.cvr",
         44L,
         25L
      );

      Set baQualifiers = SetsKt.setOf(new LanguageQualifier("ba"));
      // ba starts at 76 = 42 + 33 + 1. be, bg, cv, kk, ky, mk, mn, tg and tt repeat that number
      // after identical kilometers records.
      ResourceItem baItem = new ResourceItem(
         baQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ba/strings.commonMain.cvr",
         76L,
         25L
      );

      Set beQualifiers = SetsKt.setOf(new LanguageQualifier("be"));
      ResourceItem beItem = new ResourceItem(
         beQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-be/strings.commonMain.cvr",
         76L,
         25L
      );

      Set bgQualifiers = SetsKt.setOf(new LanguageQualifier("bg"));
      ResourceItem bgItem = new ResourceItem(
         bgQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-bg/strings.commonMain.cvr",
         76L,
         25L
      );

      Set ceQualifiers = SetsKt.setOf(new LanguageQualifier("ce"));
      ResourceItem ceItem = new ResourceItem(
         ceQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ce/strings.commonMain.cvr",
         44L,
         25L
      );

      Set cuQualifiers = SetsKt.setOf(new LanguageQualifier("cu"));
      ResourceItem cuItem = new ResourceItem(
         cuQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cu/strings.commonMain.cvr",
         44L,
         25L
      );

      Set cvQualifiers = SetsKt.setOf(new LanguageQualifier("cv"));
      ResourceItem cvItem = new ResourceItem(
         cvQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cv/strings.commonMain.cvr",
         76L,
         25L
      );

      Set enQualifiers = SetsKt.setOf(new LanguageQualifier("en"));
      // en starts at 177 = 132 + 44 + 1. It follows library_name, not kilometers_symbol, because
      // library_name sits between them in the en file.
      ResourceItem enItem = new ResourceItem(
         enQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-en/strings.commonMain.cvr",
         177L,
         25L
      );

      Set hyQualifiers = SetsKt.setOf(new LanguageQualifier("hy"));
      // hy starts at 92 = 58 + 33 + 1, one past its kilometers record.
      ResourceItem hyItem = new ResourceItem(
         hyQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hy/strings.commonMain.cvr",
         92L,
         25L
      );

      Set kaQualifiers = SetsKt.setOf(new LanguageQualifier("ka"));
      // ka and th both start at 88 = 54 + 33 + 1.
      ResourceItem kaItem = new ResourceItem(
         kaQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ka/strings.commonMain.cvr",
         88L,
         25L
      );

      Set kkQualifiers = SetsKt.setOf(new LanguageQualifier("kk"));
      ResourceItem kkItem = new ResourceItem(
         kkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-kk/strings.commonMain.cvr",
         76L,
         25L
      );

      Set kyQualifiers = SetsKt.setOf(new LanguageQualifier("ky"));
      ResourceItem kyItem = new ResourceItem(
         kyQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ky/strings.commonMain.cvr",
         76L,
         25L
      );

      Set mkQualifiers = SetsKt.setOf(new LanguageQualifier("mk"));
      ResourceItem mkItem = new ResourceItem(
         mkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-mk/strings.commonMain.cvr",
         76L,
         25L
      );

      Set mnQualifiers = SetsKt.setOf(new LanguageQualifier("mn"));
      ResourceItem mnItem = new ResourceItem(
         mnQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-mn/strings.commonMain.cvr",
         76L,
         25L
      );

      Set ruQualifiers = SetsKt.setOf(new LanguageQualifier("ru"));
      // ru starts at 136 = 102 + 33 + 1, after a chain of attribution at 10, compass at 70 and
      // kilometers at 102.
      ResourceItem ruItem = new ResourceItem(
         ruQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ru/strings.commonMain.cvr",
         136L,
         25L
      );

      Set sdQualifiers = SetsKt.setOf(new LanguageQualifier("sd"));
      // sd starts at 80 = 46 + 33 + 1.
      ResourceItem sdItem = new ResourceItem(
         sdQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sd/strings.commonMain.cvr",
         80L,
         25L
      );

      Set tgQualifiers = SetsKt.setOf(new LanguageQualifier("tg"));
      ResourceItem tgItem = new ResourceItem(
         tgQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tg/strings.commonMain.cvr",
         76L,
         25L
      );

      Set thQualifiers = SetsKt.setOf(new LanguageQualifier("th"));
      ResourceItem thItem = new ResourceItem(
         thQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-th/strings.commonMain.cvr",
         88L,
         25L
      );

      // Length 26 again, allocated after nineteen entries exist. Only the length affects the
      // result.
      ResourceItem[] items = new ResourceItem[26];
      Set ttQualifiers = SetsKt.setOf(new LanguageQualifier("tt"));
      ResourceItem ttItem = new ResourceItem(
         ttQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tt/strings.commonMain.cvr",
         76L,
         25L
      );

      Set ukQualifiers = SetsKt.setOf(new LanguageQualifier("uk"));
      // uk starts at 132 like ar, but with size 25 where ar has 29.
      ResourceItem ukItem = new ResourceItem(
         ukQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-uk/strings.commonMain.cvr",
         132L,
         25L
      );

      Set zhHkQualifiers = SetsKt.setOf(new Qualifier[]{
         new LanguageQualifier("zh"),
         new RegionQualifier("HK")
      });
      // Each zh-family file holds meters at 116 = 82 + 33 + 1 with size 25.
      ResourceItem zhHkItem = new ResourceItem(
         zhHkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rHK/strings.commonMain.cvr",
         116L,
         25L
      );

      Set zhMoQualifiers = SetsKt.setOf(new Qualifier[]{
         new LanguageQualifier("zh"),
         new RegionQualifier("MO")
      });
      ResourceItem zhMoItem = new ResourceItem(
         zhMoQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rMO/strings.commonMain.cvr",
         116L,
         25L
      );

      Set zhTwQualifiers = SetsKt.setOf(new Qualifier[]{
         new LanguageQualifier("zh"),
         new RegionQualifier("TW")
      });
      ResourceItem zhTwItem = new ResourceItem(
         zhTwQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rTW/strings.commonMain.cvr",
         116L,
         25L
      );

      Set zhQualifiers = SetsKt.setOf(new LanguageQualifier("zh"));
      ResourceItem zhItem = new ResourceItem(
         zhQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh/strings.commonMain.cvr",
         116L,
         25L
      );

      Set defaultQualifiers = SetsKt.emptySet();
      // The default uses 177 and 25, the same as en.
      ResourceItem defaultItem = new ResourceItem(
         defaultQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values/strings.commonMain.cvr",
         177L,
         25L
      );

      // The slots are filled in the same language order as buildKilometersSymbol, each index from
      // 0 to 25 written once.
      items[0] = arItem;
      items[1] = avItem;
      items[2] = baItem;
      items[3] = beItem;
      items[4] = bgItem;
      items[5] = ceItem;
      items[6] = cuItem;
      items[7] = cvItem;
      items[8] = enItem;
      items[9] = hyItem;
      items[10] = kaItem;
      items[11] = kkItem;
      items[12] = kyItem;
      items[13] = mkItem;
      items[14] = mnItem;
      items[15] = ruItem;
      items[16] = sdItem;
      items[17] = tgItem;
      items[18] = thItem;
      items[19] = ttItem;
      items[20] = ukItem;
      items[21] = zhHkItem;
      items[22] = zhMoItem;
      items[23] = zhTwItem;
      items[24] = zhItem;
      items[25] = defaultItem;

      // setOf keeps all 26 entries, since no two share both a qualifier set and a path.
      Set allQualifiers = SetsKt.setOf(items);
      // Returns a new meters_symbol object on each call. The metersSymbol field caches one of
      // them.
      return new StringResource("string:meters_symbol", "meters_symbol", allQualifiers);
   }

   /**
    * Shared miles_symbol resource, filled on first access.
    */
   public static final Lazy milesSymbol = LazyKt.lazy(MaplibreMaterial3StringsKt::buildMilesSymbol);

   /**
    * miles_symbol has only en and default entries, each at 203 = 177 + 25 + 1 with size 24, right
    * after meters_symbol.
    */
   public static final StringResource buildMilesSymbol() {
      return new StringResource(
         "string:miles_symbol",
         "miles_symbol",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  SetsKt.setOf(new LanguageQualifier("en")),
                  "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-en/strings.commonMain.cvr",
                  203L,
                  24L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/dev.sargunv.maplibrecompose.material3.generated/values/strings.commonMain.cvr",
                  203L,
                  24L
               )
            }
         )
      );
   }

   /**
    * Shared yards_symbol resource, filled on first access.
    */
   public static final Lazy yardsSymbol = LazyKt.lazy(MaplibreMaterial3StringsKt::buildYardsSymbol);

   /**
    * yards_symbol, again with only en and default entries, starts at 228 = 203 + 24 + 1. It ends
    * at 252, the highest record end in this class.
    */
   public static final StringResource buildYardsSymbol() {
      return new StringResource(
         "string:yards_symbol",
         "yards_symbol",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  SetsKt.setOf(new LanguageQualifier("en")),
                  "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-en/strings.commonMain.cvr",
                  228L,
                  24L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/dev.sargunv.maplibrecompose.material3.generated/values/strings.commonMain.cvr",
                  228L,
                  24L
               )
            }
         )
      );
   }
}
