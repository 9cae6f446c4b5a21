package unnamed;

import java.util.Set;

// String resources of the material3 module; each one is built lazily on first access.
public final class MaplibreMaterial3StringsKt{

   /**
    * Returns the single compass resource held by the compass field, not a new one. The p9d
    * receiver is read only by the po7.h call below, so every p9d value gives the same result.
    */
   public static final q8f getCompass(p9d $this$compass) {
      // The receiver goes only to this call, labelled "<this>". Nothing else in the method depends
      // on it.
      po7.h($this$compass, "<this>");
      // This cast holds because compass is created from buildCompass, whose return type is q8f. If
      // the field is pointed at another builder, that builder must return q8f too.
      return (q8f) compass.getValue();
   }

   /**
    * Direct calls to buildAttribution create a separate q8f on every call. This field is the one
    * place that holds a shared instance.
    */
   public static final p38 attribution = o68.a(MaplibreMaterial3StringsKt::buildAttribution);

   /**
    * Builds the "attribution" resource from 23 entries: 18 single-language ones, four Chinese ones
    * (zh with regions HK, MO and TW, plus plain zh) and one unqualified default. That total is
    * exactly the length of the items array below.
    */
   public static final q8f buildAttribution() {
      // Each entry's path must name the same language as its qualifier. For example, yz7("ar")
      // goes with values-ar, and that pairing holds for every entry in this class.
      Set arQualifiers = yce.c(new yz7("ar"));
      // In values-ar the entries chain: attribution has 10 and 55, and compass starts at 66 = 10 +
      // 55 + 1. After that, kilometers_symbol starts at 98 = 66 + 31 + 1 and meters_symbol at 132
      // = 98 + 33 + 1. Every path here follows this rule. If one pair's second number changes, the
      // later first numbers for that path no longer line up with it.
      gbd arItem = new gbd(
         arQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ar/strings.commonMain.cvr",
         10L,
         55L
      );

      Set caQualifiers = yce.c(new yz7("ca"));
      gbd caItem = new gbd(
         caQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ca/strings.commonMain.cvr",
         10L,
         47L
      );

      Set csQualifiers = yce.c(new yz7("cs"));
      gbd csItem = new gbd(
         csQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cs/strings.commonMain.cvr",
         10L,
         39L
      );

      Set daQualifiers = yce.c(new yz7("da"));
      gbd daItem = new gbd(
         daQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-da/strings.commonMain.cvr",
         10L,
         39L
      );

      Set deQualifiers = yce.c(new yz7("de"));
      gbd deItem = new gbd(
         deQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-de/strings.commonMain.cvr",
         10L,
         43L
      );

      Set elQualifiers = yce.c(new yz7("el"));
      gbd elItem = new gbd(
         elQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-el/strings.commonMain.cvr",
         10L,
         55L
      );

      Set enQualifiers = yce.c(new yz7("en"));
      gbd enItem = new gbd(
         enQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-en/strings.commonMain.cvr",
         10L,
         39L
      );

      Set esQualifiers = yce.c(new yz7("es"));
      gbd esItem = new gbd(
         esQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-es/strings.commonMain.cvr",
         10L,
         47L
      );

      Set frQualifiers = yce.c(new yz7("fr"));
      gbd frItem = new gbd(
         frQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-fr/strings.commonMain.cvr",
         10L,
         51L
      );

      Set hrQualifiers = yce.c(new yz7("hr"));
      gbd hrItem = new gbd(
         hrQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hr/strings.commonMain.cvr",
         10L,
         43L
      );

      Set huQualifiers = yce.c(new yz7("hu"));
      gbd huItem = new gbd(
         huQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hu/strings.commonMain.cvr",
         10L,
         47L
      );

      Set itQualifiers = yce.c(new yz7("it"));
      gbd itItem = new gbd(
         itQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-it/strings.commonMain.cvr",
         10L,
         51L
      );

      Set nlQualifiers = yce.c(new yz7("nl"));
      gbd nlItem = new gbd(
         nlQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-nl/strings.commonMain.cvr",
         10L,
         43L
      );

      Set plQualifiers = yce.c(new yz7("pl"));
      gbd plItem = new gbd(
         plQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-pl/strings.commonMain.cvr",
         10L,
         39L
      );

      Set ptQualifiers = yce.c(new yz7("pt"));
      gbd ptItem = new gbd(
         ptQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-pt/strings.commonMain.cvr",
         10L,
         47L
      );

      Set ruQualifiers = yce.c(new yz7("ru"));
      gbd ruItem = new gbd(
         ruQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ru/strings.commonMain.cvr",
         10L,
         59L
      );

      Set trQualifiers = yce.c(new yz7("tr"));
      gbd trItem = new gbd(
         trQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tr/strings.commonMain.cvr",
         10L,
         43L
      );

      Set ukQualifiers = yce.c(new yz7("uk"));
      gbd ukItem = new gbd(
         ukQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-uk/strings.commonMain.cvr",
         10L,
         55L
      );

      // Allocating the array before the last five entries are built has no effect, because no slot
      // is filled until every entry exists. Its length must equal the number of assignments below.
      // One assignment too many throws ArrayIndexOutOfBoundsException, and one too few leaves a
      // null slot that is handed to zce.h.
      gbd[] items = new gbd[23];
      // A region-specific Chinese entry carries two qualifiers, the language yz7("zh") and the
      // region u4d("HK"). Its path writes the region after "-r", as in values-zh-rHK, and the
      // region code in the qualifier and in the path must agree.
      Set zhHkQualifiers = zce.h(new hoc[]{
         new yz7("zh"),
         new u4d("HK")
      });
      // zh-rHK, zh-rMO, zh-rTW and plain zh all use the same pair in every builder. Here it is 10
      // and 43; for compass it is 54 and 27, for kilometers_symbol 82 and 33, and for
      // meters_symbol 116 and 25.
      gbd zhHkItem = new gbd(
         zhHkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rHK/strings.commonMain.cvr",
         10L,
         43L
      );

      Set zhMoQualifiers = zce.h(new hoc[]{
         new yz7("zh"),
         new u4d("MO")
      });
      gbd zhMoItem = new gbd(
         zhMoQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rMO/strings.commonMain.cvr",
         10L,
         43L
      );

      Set zhTwQualifiers = zce.h(new hoc[]{
         new yz7("zh"),
         new u4d("TW")
      });
      gbd zhTwItem = new gbd(
         zhTwQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rTW/strings.commonMain.cvr",
         10L,
         43L
      );

      Set zhQualifiers = yce.c(new yz7("zh"));
      gbd zhItem = new gbd(
         zhQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh/strings.commonMain.cvr",
         10L,
         43L
      );

      // The default entry has an empty qualifier set, and its path is the bare values folder with
      // no language suffix.
      Set defaultQualifiers = zce.d();
      gbd defaultItem = new gbd(
         defaultQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values/strings.commonMain.cvr",
         10L,
         39L
      );

      // Slots are filled in alphabetical order of language code, with the three regional zh
      // entries before plain zh and the default last. Every builder with a long list uses this
      // order.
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
      items[22] = defaultItem;

      // The finished entries become the qualifier argument of the q8f built below.
      Set allQualifiers = zce.h(items);
      // The first argument is always the second with "string:" in front. Both must name the same
      // key.
      return new q8f("string:attribution", "attribution", allQualifiers);
   }

   /**
    * getCompass reads this field through getValue.
    */
   public static final p38 compass = o68.a(MaplibreMaterial3StringsKt::buildCompass);

   /**
    * Builds the "compass" resource from 120 entries: 115 single-language ones, the four Chinese
    * ones and the default. Indexes 0 to 119 must all be filled.
    */
   public static final q8f buildCompass() {
      // af has no attribution entry, so compass is the first entry in values-af and starts at 10.
      // Languages that do have attribution start later. For example, ca starts at 58 = 10 + 47 +
      // 1.
      Set afQualifiers = yce.c(new yz7("af"));
      gbd afItem = new gbd(
         afQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-af/strings.commonMain.cvr",
         10L,
         23L
      );

      Set anQualifiers = yce.c(new yz7("an"));
      gbd anItem = new gbd(
         anQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-an/strings.commonMain.cvr",
         10L,
         27L
      );

      Set arQualifiers = yce.c(new yz7("ar"));
      // ar starts at 66 because the attribution pair before it in values-ar is 10 and 55: 10 + 55
      // + 1 = 66.
      gbd arItem = new gbd(
         arQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ar/strings.commonMain.cvr",
         66L,
         31L
      );

      Set astQualifiers = yce.c(new yz7("ast"));
      gbd astItem = new gbd(
         astQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ast/strings.commonMain.cvr",
         10L,
         27L
      );

      Set azQualifiers = yce.c(new yz7("az"));
      gbd azItem = new gbd(
         azQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-az/strings.commonMain.cvr",
         10L,
         23L
      );

      Set baQualifiers = yce.c(new yz7("ba"));
      gbd baItem = new gbd(
         baQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ba/strings.commonMain.cvr",
         10L,
         31L
      );

      Set beQualifiers = yce.c(new yz7("be"));
      gbd beItem = new gbd(
         beQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-be/strings.commonMain.cvr",
         10L,
         31L
      );

      Set bgQualifiers = yce.c(new yz7("bg"));
      gbd bgItem = new gbd(
         bgQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-bg/strings.commonMain.cvr",
         10L,
         31L
      );

      Set bhoQualifiers = yce.c(new yz7("bho"));
      gbd bhoItem = new gbd(
         bhoQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-bho/strings.commonMain.cvr",
         10L,
         51L
      );

      Set bnQualifiers = yce.c(new yz7("bn"));
      gbd bnItem = new gbd(
         bnQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-bn/strings.commonMain.cvr",
         10L,
         39L
      );

      Set brQualifiers = yce.c(new yz7("br"));
      gbd brItem = new gbd(
         brQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-br/strings.commonMain.cvr",
         10L,
         27L
      );

      Set bsQualifiers = yce.c(new yz7("bs"));
      gbd bsItem = new gbd(
         bsQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-bs/strings.commonMain.cvr",
         10L,
         23L
      );

      Set bxrQualifiers = yce.c(new yz7("bxr"));
      gbd bxrItem = new gbd(
         bxrQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-bxr/strings.commonMain.cvr",
         10L,
         31L
      );

      Set caQualifiers = yce.c(new yz7("ca"));
      gbd caItem = new gbd(
         caQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ca/strings.commonMain.cvr",
         58L,
         27L
      );

      Set cdoQualifiers = yce.c(new yz7("cdo"));
      gbd cdoItem = new gbd(
         cdoQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cdo/strings.commonMain.cvr",
         10L,
         31L
      );

      Set ckbQualifiers = yce.c(new yz7("ckb"));
      gbd ckbItem = new gbd(
         ckbQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ckb/strings.commonMain.cvr",
         10L,
         39L
      );

      Set csQualifiers = yce.c(new yz7("cs"));
      gbd csItem = new gbd(
         csQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cs/strings.commonMain.cvr",
         50L,
         23L
      );

      Set cvQualifiers = yce.c(new yz7("cv"));
      gbd cvItem = new gbd(
         cvQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cv/strings.commonMain.cvr",
         10L,
         31L
      );

      Set cyQualifiers = yce.c(new yz7("cy"));
      gbd cyItem = new gbd(
         cyQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cy/strings.commonMain.cvr",
         10L,
         27L
      );

      // The array length of 120 must match the assignments at the end of this method, for the same
      // reason as the 23-slot array in buildAttribution.
      gbd[] items = new gbd[120];
      Set daQualifiers = yce.c(new yz7("da"));
      gbd daItem = new gbd(
         daQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-da/strings.commonMain.cvr",
         50L,
         23L
      );

      Set deQualifiers = yce.c(new yz7("de"));
      gbd deItem = new gbd(
         deQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-de/strings.commonMain.cvr",
         54L,
         27L
      );

      Set elQualifiers = yce.c(new yz7("el"));
      gbd elItem = new gbd(
         elQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-el/strings.commonMain.cvr",
         66L,
         31L
      );

      Set enQualifiers = yce.c(new yz7("en"));
      gbd enItem = new gbd(
         enQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-en/strings.commonMain.cvr",
         50L,
         27L
      );

      Set eoQualifiers = yce.c(new yz7("eo"));
      gbd eoItem = new gbd(
         eoQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-eo/strings.commonMain.cvr",
         10L,
         27L
      );

      Set esQualifiers = yce.c(new yz7("es"));
      gbd esItem = new gbd(
         esQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-es/strings.commonMain.cvr",
         58L,
         27L
      );

      Set etQualifiers = yce.c(new yz7("et"));
      gbd etItem = new gbd(
         etQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-et/strings.commonMain.cvr",
         10L,
         27L
      );

      Set euQualifiers = yce.c(new yz7("eu"));
      gbd euItem = new gbd(
         euQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-eu/strings.commonMain.cvr",
         10L,
         31L
      );

      Set faQualifiers = yce.c(new yz7("fa"));
      gbd faItem = new gbd(
         faQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-fa/strings.commonMain.cvr",
         10L,
         35L
      );

      Set fiQualifiers = yce.c(new yz7("fi"));
      gbd fiItem = new gbd(
         fiQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-fi/strings.commonMain.cvr",
         10L,
         27L
      );

      Set foQualifiers = yce.c(new yz7("fo"));
      gbd foItem = new gbd(
         foQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-fo/strings.commonMain.cvr",
         10L,
         27L
      );

      Set frQualifiers = yce.c(new yz7("fr"));
      gbd frItem = new gbd(
         frQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-fr/strings.commonMain.cvr",
         62L,
         27L
      );

      Set fyQualifiers = yce.c(new yz7("fy"));
      gbd fyItem = new gbd(
         fyQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-fy/strings.commonMain.cvr",
         10L,
         23L
      );

      Set gaQualifiers = yce.c(new yz7("ga"));
      gbd gaItem = new gbd(
         gaQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ga/strings.commonMain.cvr",
         10L,
         27L
      );

      Set ganQualifiers = yce.c(new yz7("gan"));
      gbd ganItem = new gbd(
         ganQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-gan/strings.commonMain.cvr",
         10L,
         23L
      );

      Set gcrQualifiers = yce.c(new yz7("gcr"));
      gbd gcrItem = new gbd(
         gcrQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-gcr/strings.commonMain.cvr",
         10L,
         23L
      );

      Set gdQualifiers = yce.c(new yz7("gd"));
      gbd gdItem = new gbd(
         gdQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-gd/strings.commonMain.cvr",
         10L,
         27L
      );

      Set glQualifiers = yce.c(new yz7("gl"));
      gbd glItem = new gbd(
         glQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-gl/strings.commonMain.cvr",
         10L,
         27L
      );

      Set guQualifiers = yce.c(new yz7("gu"));
      gbd guItem = new gbd(
         guQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-gu/strings.commonMain.cvr",
         10L,
         51L
      );

      Set haQualifiers = yce.c(new yz7("ha"));
      gbd haItem = new gbd(
         haQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ha/strings.commonMain.cvr",
         10L,
         23L
      );

      Set hbsQualifiers = yce.c(new yz7("hbs"));
      gbd hbsItem = new gbd(
         hbsQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hbs/strings.commonMain.cvr",
         10L,
         23L
      );

      Set heQualifiers = yce.c(new yz7("he"));
      gbd heItem = new gbd(
         heQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-he/strings.commonMain.cvr",
         10L,
         27L
      );

      Set hiQualifiers = yce.c(new yz7("hi"));
      gbd hiItem = new gbd(
         hiQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hi/strings.commonMain.cvr",
         10L,
         47L
      );

      Set hrQualifiers = yce.c(new yz7("hr"));
      gbd hrItem = new gbd(
         hrQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hr/strings.commonMain.cvr",
         54L,
         23L
      );

      Set huQualifiers = yce.c(new yz7("hu"));
      gbd huItem = new gbd(
         huQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hu/strings.commonMain.cvr",
         58L,
         27L
      );

      Set hyQualifiers = yce.c(new yz7("hy"));
      gbd hyItem = new gbd(
         hyQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hy/strings.commonMain.cvr",
         10L,
         47L
      );

      Set iaQualifiers = yce.c(new yz7("ia"));
      gbd iaItem = new gbd(
         iaQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ia/strings.commonMain.cvr",
         10L,
         27L
      );

      Set idQualifiers = yce.c(new yz7("id"));
      gbd idItem = new gbd(
         idQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-id/strings.commonMain.cvr",
         10L,
         23L
      );

      Set ioQualifiers = yce.c(new yz7("io"));
      gbd ioItem = new gbd(
         ioQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-io/strings.commonMain.cvr",
         10L,
         23L
      );

      Set isQualifiers = yce.c(new yz7("is"));
      gbd isItem = new gbd(
         isQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-is/strings.commonMain.cvr",
         10L,
         27L
      );

      Set itQualifiers = yce.c(new yz7("it"));
      gbd itItem = new gbd(
         itQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-it/strings.commonMain.cvr",
         62L,
         27L
      );

      Set jaQualifiers = yce.c(new yz7("ja"));
      gbd jaItem = new gbd(
         jaQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ja/strings.commonMain.cvr",
         10L,
         31L
      );

      Set jamQualifiers = yce.c(new yz7("jam"));
      gbd jamItem = new gbd(
         jamQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-jam/strings.commonMain.cvr",
         10L,
         23L
      );

      Set jboQualifiers = yce.c(new yz7("jbo"));
      gbd jboItem = new gbd(
         jboQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-jbo/strings.commonMain.cvr",
         10L,
         27L
      );

      Set jvQualifiers = yce.c(new yz7("jv"));
      gbd jvItem = new gbd(
         jvQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-jv/strings.commonMain.cvr",
         10L,
         23L
      );

      Set kaQualifiers = yce.c(new yz7("ka"));
      gbd kaItem = new gbd(
         kaQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ka/strings.commonMain.cvr",
         10L,
         43L
      );

      Set kaaQualifiers = yce.c(new yz7("kaa"));
      gbd kaaItem = new gbd(
         kaaQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-kaa/strings.commonMain.cvr",
         10L,
         23L
      );

      Set kgQualifiers = yce.c(new yz7("kg"));
      gbd kgItem = new gbd(
         kgQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-kg/strings.commonMain.cvr",
         10L,
         23L
      );

      Set kkQualifiers = yce.c(new yz7("kk"));
      gbd kkItem = new gbd(
         kkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-kk/strings.commonMain.cvr",
         10L,
         31L
      );

      Set kmQualifiers = yce.c(new yz7("km"));
      gbd kmItem = new gbd(
         kmQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-km/strings.commonMain.cvr",
         10L,
         51L
      );

      Set knQualifiers = yce.c(new yz7("kn"));
      gbd knItem = new gbd(
         knQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-kn/strings.commonMain.cvr",
         10L,
         47L
      );

      Set koQualifiers = yce.c(new yz7("ko"));
      gbd koItem = new gbd(
         koQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ko/strings.commonMain.cvr",
         10L,
         27L
      );

      Set kyQualifiers = yce.c(new yz7("ky"));
      gbd kyItem = new gbd(
         kyQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ky/strings.commonMain.cvr",
         10L,
         31L
      );

      Set laQualifiers = yce.c(new yz7("la"));
      gbd laItem = new gbd(
         laQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-la/strings.commonMain.cvr",
         10L,
         35L
      );

      Set loQualifiers = yce.c(new yz7("lo"));
      gbd loItem = new gbd(
         loQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-lo/strings.commonMain.cvr",
         10L,
         43L
      );

      Set ltQualifiers = yce.c(new yz7("lt"));
      gbd ltItem = new gbd(
         ltQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-lt/strings.commonMain.cvr",
         10L,
         27L
      );

      Set lvQualifiers = yce.c(new yz7("lv"));
      gbd lvItem = new gbd(
         lvQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-lv/strings.commonMain.cvr",
         10L,
         27L
      );

      Set mgQualifiers = yce.c(new yz7("mg"));
      gbd mgItem = new gbd(
         mgQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-mg/strings.commonMain.cvr",
         10L,
         35L
      );

      Set mkQualifiers = yce.c(new yz7("mk"));
      gbd mkItem = new gbd(
         mkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-mk/strings.commonMain.cvr",
         10L,
         31L
      );

      Set mlQualifiers = yce.c(new yz7("ml"));
      gbd mlItem = new gbd(
         mlQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ml/strings.commonMain.cvr",
         10L,
         91L
      );

      Set mnQualifiers = yce.c(new yz7("mn"));
      gbd mnItem = new gbd(
         mnQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-mn/strings.commonMain.cvr",
         10L,
         31L
      );

      Set mrQualifiers = yce.c(new yz7("mr"));
      gbd mrItem = new gbd(
         mrQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-mr/strings.commonMain.cvr",
         10L,
         51L
      );

      Set msQualifiers = yce.c(new yz7("ms"));
      gbd msItem = new gbd(
         msQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ms/strings.commonMain.cvr",
         10L,
         23L
      );

      Set myQualifiers = yce.c(new yz7("my"));
      gbd myItem = new gbd(
         myQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-my/strings.commonMain.cvr",
         10L,
         87L
      );

      Set neQualifiers = yce.c(new yz7("ne"));
      gbd neItem = new gbd(
         neQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ne/strings.commonMain.cvr",
         10L,
         39L
      );

      Set nlQualifiers = yce.c(new yz7("nl"));
      gbd nlItem = new gbd(
         nlQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-nl/strings.commonMain.cvr",
         54L,
         23L
      );

      Set nnQualifiers = yce.c(new yz7("nn"));
      gbd nnItem = new gbd(
         nnQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-nn/strings.commonMain.cvr",
         10L,
         27L
      );

      Set noQualifiers = yce.c(new yz7("no"));
      gbd noItem = new gbd(
         noQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-no/strings.commonMain.cvr",
         10L,
         27L
      );

      Set ocQualifiers = yce.c(new yz7("oc"));
      gbd ocItem = new gbd(
         ocQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-oc/strings.commonMain.cvr",
         10L,
         27L
      );

      Set omQualifiers = yce.c(new yz7("om"));
      gbd omItem = new gbd(
         omQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-om/strings.commonMain.cvr",
         10L,
         31L
      );

      Set orQualifiers = yce.c(new yz7("or"));
      gbd orItem = new gbd(
         orQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-or/strings.commonMain.cvr",
         10L,
         39L
      );

      Set paQualifiers = yce.c(new yz7("pa"));
      gbd paItem = new gbd(
         paQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-pa/strings.commonMain.cvr",
         10L,
         55L
      );

      Set pamQualifiers = yce.c(new yz7("pam"));
      gbd pamItem = new gbd(
         pamQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-pam/strings.commonMain.cvr",
         10L,
         27L
      );

      Set papQualifiers = yce.c(new yz7("pap"));
      gbd papItem = new gbd(
         papQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-pap/strings.commonMain.cvr",
         10L,
         23L
      );

      Set plQualifiers = yce.c(new yz7("pl"));
      gbd plItem = new gbd(
         plQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-pl/strings.commonMain.cvr",
         50L,
         23L
      );

      Set pnbQualifiers = yce.c(new yz7("pnb"));
      gbd pnbItem = new gbd(
         pnbQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-pnb/strings.commonMain.cvr",
         10L,
         35L
      );

      Set psQualifiers = yce.c(new yz7("ps"));
      gbd psItem = new gbd(
         psQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ps/strings.commonMain.cvr",
         10L,
         35L
      );

      Set ptQualifiers = yce.c(new yz7("pt"));
      gbd ptItem = new gbd(
         ptQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-pt/strings.commonMain.cvr",
         58L,
         27L
      );

      Set quQualifiers = yce.c(new yz7("qu"));
      gbd quItem = new gbd(
         quQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-qu/strings.commonMain.cvr",
         10L,
         35L
      );

      Set roQualifiers = yce.c(new yz7("ro"));
      gbd roItem = new gbd(
         roQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ro/strings.commonMain.cvr",
         10L,
         27L
      );

      Set ruQualifiers = yce.c(new yz7("ru"));
      // ru starts at 70, one past the end of its attribution pair 10 and 59.
      gbd ruItem = new gbd(
         ruQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ru/strings.commonMain.cvr",
         70L,
         31L
      );

      Set sdQualifiers = yce.c(new yz7("sd"));
      gbd sdItem = new gbd(
         sdQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sd/strings.commonMain.cvr",
         10L,
         35L
      );

      Set seQualifiers = yce.c(new yz7("se"));
      gbd seItem = new gbd(
         seQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-se/strings.commonMain.cvr",
         10L,
         27L
      );

      Set siQualifiers = yce.c(new yz7("si"));
      gbd siItem = new gbd(
         siQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-si/strings.commonMain.cvr",
         10L,
         43L
      );

      Set skQualifiers = yce.c(new yz7("sk"));
      gbd skItem = new gbd(
         skQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sk/strings.commonMain.cvr",
         10L,
         23L
      );

      Set slQualifiers = yce.c(new yz7("sl"));
      gbd slItem = new gbd(
         slQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sl/strings.commonMain.cvr",
         10L,
         23L
      );

      Set sqQualifiers = yce.c(new yz7("sq"));
      gbd sqItem = new gbd(
         sqQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sq/strings.commonMain.cvr",
         10L,
         27L
      );

      Set srQualifiers = yce.c(new yz7("sr"));
      gbd srItem = new gbd(
         srQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sr/strings.commonMain.cvr",
         10L,
         31L
      );

      Set suQualifiers = yce.c(new yz7("su"));
      gbd suItem = new gbd(
         suQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-su/strings.commonMain.cvr",
         10L,
         23L
      );

      Set svQualifiers = yce.c(new yz7("sv"));
      gbd svItem = new gbd(
         svQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sv/strings.commonMain.cvr",
         10L,
         27L
      );

      Set swQualifiers = yce.c(new yz7("sw"));
      gbd swItem = new gbd(
         swQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sw/strings.commonMain.cvr",
         10L,
         23L
      );

      Set taQualifiers = yce.c(new yz7("ta"));
      gbd taItem = new gbd(
         taQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ta/strings.commonMain.cvr",
         10L,
         55L
      );

      Set teQualifiers = yce.c(new yz7("te"));
      gbd teItem = new gbd(
         teQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-te/strings.commonMain.cvr",
         10L,
         47L
      );

      Set tgQualifiers = yce.c(new yz7("tg"));
      gbd tgItem = new gbd(
         tgQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tg/strings.commonMain.cvr",
         10L,
         31L
      );

      Set thQualifiers = yce.c(new yz7("th"));
      gbd thItem = new gbd(
         thQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-th/strings.commonMain.cvr",
         10L,
         43L
      );

      Set tlQualifiers = yce.c(new yz7("tl"));
      gbd tlItem = new gbd(
         tlQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tl/strings.commonMain.cvr",
         10L,
         23L
      );

      Set trQualifiers = yce.c(new yz7("tr"));
      gbd trItem = new gbd(
         trQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tr/strings.commonMain.cvr",
         54L,
         23L
      );

      Set ttQualifiers = yce.c(new yz7("tt"));
      gbd ttItem = new gbd(
         ttQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tt/strings.commonMain.cvr",
         10L,
         31L
      );

      Set ukQualifiers = yce.c(new yz7("uk"));
      gbd ukItem = new gbd(
         ukQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-uk/strings.commonMain.cvr",
         66L,
         31L
      );

      Set urQualifiers = yce.c(new yz7("ur"));
      gbd urItem = new gbd(
         urQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ur/strings.commonMain.cvr",
         10L,
         35L
      );

      Set uzQualifiers = yce.c(new yz7("uz"));
      gbd uzItem = new gbd(
         uzQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-uz/strings.commonMain.cvr",
         10L,
         23L
      );

      Set viQualifiers = yce.c(new yz7("vi"));
      gbd viItem = new gbd(
         viQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-vi/strings.commonMain.cvr",
         10L,
         27L
      );

      Set warQualifiers = yce.c(new yz7("war"));
      gbd warItem = new gbd(
         warQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-war/strings.commonMain.cvr",
         10L,
         23L
      );

      Set wuuQualifiers = yce.c(new yz7("wuu"));
      gbd wuuItem = new gbd(
         wuuQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-wuu/strings.commonMain.cvr",
         10L,
         27L
      );

      Set yiQualifiers = yce.c(new yz7("yi"));
      gbd yiItem = new gbd(
         yiQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-yi/strings.commonMain.cvr",
         10L,
         31L
      );

      Set yueQualifiers = yce.c(new yz7("yue"));
      gbd yueItem = new gbd(
         yueQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-yue/strings.commonMain.cvr",
         10L,
         23L
      );

      // The Chinese entries start at 54 because their attribution pair is 10 and 43: 10 + 43 + 1 =
      // 54.
      Set zhHkQualifiers = zce.h(new hoc[]{
         new yz7("zh"),
         new u4d("HK")
      });
      gbd zhHkItem = new gbd(
         zhHkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rHK/strings.commonMain.cvr",
         54L,
         27L
      );

      Set zhMoQualifiers = zce.h(new hoc[]{
         new yz7("zh"),
         new u4d("MO")
      });
      gbd zhMoItem = new gbd(
         zhMoQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rMO/strings.commonMain.cvr",
         54L,
         27L
      );

      Set zhTwQualifiers = zce.h(new hoc[]{
         new yz7("zh"),
         new u4d("TW")
      });
      gbd zhTwItem = new gbd(
         zhTwQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rTW/strings.commonMain.cvr",
         54L,
         27L
      );

      Set zhQualifiers = yce.c(new yz7("zh"));
      gbd zhItem = new gbd(
         zhQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh/strings.commonMain.cvr",
         54L,
         27L
      );

      Set defaultQualifiers = zce.d();
      // The default entry has the same pair as values-en, 50 and 27. That is 10 + 39 + 1 after the
      // shared attribution pair 10 and 39.
      gbd defaultItem = new gbd(
         defaultQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values/strings.commonMain.cvr",
         50L,
         27L
      );

      // This is the same ordering rule as in buildAttribution: alphabetical, regional zh before
      // plain zh, default last.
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
      items[119] = defaultItem;

      Set allQualifiers = zce.h(items);
      return new q8f("string:compass", "compass", allQualifiers);
   }

   /**
    * Calling buildFeetSymbol directly creates a new q8f on each call. This field is the shared
    * one.
    */
   public static final p38 feetSymbol = o68.a(MaplibreMaterial3StringsKt::buildFeetSymbol);

   /**
    * Builds "feet_symbol" from only two entries, values-en and the default, with the same pair in
    * both. It starts at 78 = 50 + 27 + 1, right after compass in those files.
    */
   public static final q8f buildFeetSymbol() {
      return new q8f(
         "string:feet_symbol",
         "feet_symbol",
         zce.h(
            new gbd[]{
               new gbd(
                  yce.c(new yz7("en")),
                  "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-en/strings.commonMain.cvr",
                  78L,
                  23L
               ),
               new gbd(
                  zce.d(),
                  "composeResources/dev.sargunv.maplibrecompose.material3.generated/values/strings.commonMain.cvr",
                  78L,
                  23L
               )
            }
         )
      );
   }

   /**
    * Holds the shared kilometers_symbol resource. A direct call to the builder creates a separate
    * one.
    */
   public static final p38 kilometersSymbol = o68.a(MaplibreMaterial3StringsKt::buildKilometersSymbol);

   /**
    * Builds "kilometers_symbol" from 26 entries. It uses the same languages in the same order as
    * buildMetersSymbol, and the two lists must stay in step for the array lengths of 26 to hold.
    */
   public static final q8f buildKilometersSymbol() {
      Set arQualifiers = yce.c(new yz7("ar"));
      gbd arItem = new gbd(
         arQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ar/strings.commonMain.cvr",
         98L,
         33L
      );

      Set avQualifiers = yce.c(new yz7("av"));
      // av has neither attribution nor compass, so its first entry starts at 10. meters_symbol for
      // av then starts at 44 = 10 + 33 + 1.
      gbd avItem = new gbd(
         avQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-av/strings.commonMain.cvr",
         10L,
         33L
      );

      Set baQualifiers = yce.c(new yz7("ba"));
      // ba has compass at 10 and 31 but no attribution, so this entry starts at 42 = 10 + 31 + 1.
      gbd baItem = new gbd(
         baQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ba/strings.commonMain.cvr",
         42L,
         33L
      );

      Set beQualifiers = yce.c(new yz7("be"));
      gbd beItem = new gbd(
         beQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-be/strings.commonMain.cvr",
         42L,
         33L
      );

      Set bgQualifiers = yce.c(new yz7("bg"));
      gbd bgItem = new gbd(
         bgQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-bg/strings.commonMain.cvr",
         42L,
         33L
      );

      Set ceQualifiers = yce.c(new yz7("ce"));
      gbd ceItem = new gbd(
         ceQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ce/strings.commonMain.cvr",
         10L,
         33L
      );

      Set cuQualifiers = yce.c(new yz7("cu"));
      gbd cuItem = new gbd(
         cuQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cu/strings.commonMain.cvr",
         10L,
         33L
      );

      Set cvQualifiers = yce.c(new yz7("cv"));
      gbd cvItem = new gbd(
         cvQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cv/strings.commonMain.cvr",
         42L,
         33L
      );

      Set enQualifiers = yce.c(new yz7("en"));
      gbd enItem = new gbd(
         enQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-en/strings.commonMain.cvr",
         102L,
         29L
      );

      Set hyQualifiers = yce.c(new yz7("hy"));
      gbd hyItem = new gbd(
         hyQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hy/strings.commonMain.cvr",
         58L,
         33L
      );

      Set kaQualifiers = yce.c(new yz7("ka"));
      gbd kaItem = new gbd(
         kaQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ka/strings.commonMain.cvr",
         54L,
         33L
      );

      Set kkQualifiers = yce.c(new yz7("kk"));
      gbd kkItem = new gbd(
         kkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-kk/strings.commonMain.cvr",
         42L,
         33L
      );

      Set kyQualifiers = yce.c(new yz7("ky"));
      gbd kyItem = new gbd(
         kyQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ky/strings.commonMain.cvr",
         42L,
         33L
      );

      Set mkQualifiers = yce.c(new yz7("mk"));
      gbd mkItem = new gbd(
         mkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-mk/strings.commonMain.cvr",
         42L,
         33L
      );

      Set mnQualifiers = yce.c(new yz7("mn"));
      gbd mnItem = new gbd(
         mnQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-mn/strings.commonMain.cvr",
         42L,
         33L
      );

      Set ruQualifiers = yce.c(new yz7("ru"));
      // The ru entry starts at 102 = 70 + 31 + 1, right after compass in values-ru.
      gbd ruItem = new gbd(
         ruQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ru/strings.commonMain.cvr",
         102L,
         33L
      );

      Set sdQualifiers = yce.c(new yz7("sd"));
      gbd sdItem = new gbd(
         sdQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sd/strings.commonMain.cvr",
         46L,
         33L
      );

      Set tgQualifiers = yce.c(new yz7("tg"));
      gbd tgItem = new gbd(
         tgQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tg/strings.commonMain.cvr",
         42L,
         33L
      );

      Set thQualifiers = yce.c(new yz7("th"));
      gbd thItem = new gbd(
         thQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-th/strings.commonMain.cvr",
         54L,
         33L
      );

      // This array also needs exactly 26 slots, matching the assignments at the end of the method.
      gbd[] items = new gbd[26];
      Set ttQualifiers = yce.c(new yz7("tt"));
      gbd ttItem = new gbd(
         ttQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tt/strings.commonMain.cvr",
         42L,
         33L
      );

      Set ukQualifiers = yce.c(new yz7("uk"));
      gbd ukItem = new gbd(
         ukQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-uk/strings.commonMain.cvr",
         98L,
         33L
      );

      Set zhHkQualifiers = zce.h(new hoc[]{
         new yz7("zh"),
         new u4d("HK")
      });
      gbd zhHkItem = new gbd(
         zhHkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rHK/strings.commonMain.cvr",
         82L,
         33L
      );

      Set zhMoQualifiers = zce.h(new hoc[]{
         new yz7("zh"),
         new u4d("MO")
      });
      gbd zhMoItem = new gbd(
         zhMoQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rMO/strings.commonMain.cvr",
         82L,
         33L
      );

      Set zhTwQualifiers = zce.h(new hoc[]{
         new yz7("zh"),
         new u4d("TW")
      });
      gbd zhTwItem = new gbd(
         zhTwQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rTW/strings.commonMain.cvr",
         82L,
         33L
      );

      Set zhQualifiers = yce.c(new yz7("zh"));
      gbd zhItem = new gbd(
         zhQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh/strings.commonMain.cvr",
         82L,
         33L
      );

      Set defaultQualifiers = zce.d();
      gbd defaultItem = new gbd(
         defaultQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values/strings.commonMain.cvr",
         102L,
         29L
      );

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

      Set allQualifiers = zce.h(items);
      return new q8f("string:kilometers_symbol", "kilometers_symbol", allQualifiers);
   }

   /**
    * Holds the shared library_name resource. A direct call to the builder creates a separate one.
    */
   public static final p38 libraryName = o68.a(MaplibreMaterial3StringsKt::buildLibraryName);

   /**
    * Builds "library_name" only for values-en and the default, both at 132 and 44. The start is
    * 102 + 29 + 1 = 132, right after kilometers_symbol in those files.
    */
   public static final q8f buildLibraryName() {
      return new q8f(
         "string:library_name",
         "library_name",
         zce.h(
            new gbd[]{
               new gbd(
                  yce.c(new yz7("en")),
                  "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-en/strings.commonMain.cvr",
                  132L,
                  44L
               ),
               new gbd(
                  zce.d(),
                  "composeResources/dev.sargunv.maplibrecompose.material3.generated/values/strings.commonMain.cvr",
                  132L,
                  44L
               )
            }
         )
      );
   }

   /**
    * Holds the shared meters_symbol resource. A direct call to the builder creates a separate one.
    */
   public static final p38 metersSymbol = o68.a(MaplibreMaterial3StringsKt::buildMetersSymbol);

   /**
    * Builds "meters_symbol" from the same 26 languages, in the same order, as
    * buildKilometersSymbol. Each start is one past the end of that language's kilometers_symbol
    * pair. For example, ru starts at 102 + 33 + 1 = 136.
    */
   public static final q8f buildMetersSymbol() {
      Set arQualifiers = yce.c(new yz7("ar"));
      gbd arItem = new gbd(
         arQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ar/strings.commonMain.cvr",
         132L,
         29L
      );

      Set avQualifiers = yce.c(new yz7("av"));
      // av has only kilometers_symbol before this entry, so the start is 10 + 33 + 1 = 44.
      gbd avItem = new gbd(
         avQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-av/strings.commonMain.cvr",
         44L,
         25L
      );

      Set baQualifiers = yce.c(new yz7("ba"));
      gbd baItem = new gbd(
         baQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ba/strings.commonMain.cvr",
         76L,
         25L
      );

      Set beQualifiers = yce.c(new yz7("be"));
      gbd beItem = new gbd(
         beQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-be/strings.commonMain.cvr",
         76L,
         25L
      );

      Set bgQualifiers = yce.c(new yz7("bg"));
      gbd bgItem = new gbd(
         bgQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-bg/strings.commonMain.cvr",
         76L,
         25L
      );

      Set ceQualifiers = yce.c(new yz7("ce"));
      gbd ceItem = new gbd(
         ceQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ce/strings.commonMain.cvr",
         44L,
         25L
      );

      Set cuQualifiers = yce.c(new yz7("cu"));
      gbd cuItem = new gbd(
         cuQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cu/strings.commonMain.cvr",
         44L,
         25L
      );

      Set cvQualifiers = yce.c(new yz7("cv"));
      gbd cvItem = new gbd(
         cvQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-cv/strings.commonMain.cvr",
         76L,
         25L
      );

      Set enQualifiers = yce.c(new yz7("en"));
      // Only values-en and the default carry library_name, so here the start is 132 + 44 + 1 =
      // 177. In the other languages meters_symbol follows kilometers_symbol directly. For example,
      // ba starts at 42 + 33 + 1 = 76.
      gbd enItem = new gbd(
         enQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-en/strings.commonMain.cvr",
         177L,
         25L
      );

      Set hyQualifiers = yce.c(new yz7("hy"));
      gbd hyItem = new gbd(
         hyQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-hy/strings.commonMain.cvr",
         92L,
         25L
      );

      Set kaQualifiers = yce.c(new yz7("ka"));
      gbd kaItem = new gbd(
         kaQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ka/strings.commonMain.cvr",
         88L,
         25L
      );

      Set kkQualifiers = yce.c(new yz7("kk"));
      gbd kkItem = new gbd(
         kkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-kk/strings.commonMain.cvr",
         76L,
         25L
      );

      Set kyQualifiers = yce.c(new yz7("ky"));
      gbd kyItem = new gbd(
         kyQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ky/strings.commonMain.cvr",
         76L,
         25L
      );

      Set mkQualifiers = yce.c(new yz7("mk"));
      gbd mkItem = new gbd(
         mkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-mk/strings.commonMain.cvr",
         76L,
         25L
      );

      Set mnQualifiers = yce.c(new yz7("mn"));
      gbd mnItem = new gbd(
         mnQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-mn/strings.commonMain.cvr",
         76L,
         25L
      );

      Set ruQualifiers = yce.c(new yz7("ru"));
      gbd ruItem = new gbd(
         ruQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-ru/strings.commonMain.cvr",
         136L,
         25L
      );

      Set sdQualifiers = yce.c(new yz7("sd"));
      gbd sdItem = new gbd(
         sdQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-sd/strings.commonMain.cvr",
         80L,
         25L
      );

      Set tgQualifiers = yce.c(new yz7("tg"));
      gbd tgItem = new gbd(
         tgQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tg/strings.commonMain.cvr",
         76L,
         25L
      );

      Set thQualifiers = yce.c(new yz7("th"));
      gbd thItem = new gbd(
         thQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-th/strings.commonMain.cvr",
         88L,
         25L
      );

      // This array must have 26 slots, as in buildKilometersSymbol.
      gbd[] items = new gbd[26];
      Set ttQualifiers = yce.c(new yz7("tt"));
      gbd ttItem = new gbd(
         ttQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-tt/strings.commonMain.cvr",
         76L,
         25L
      );

      Set ukQualifiers = yce.c(new yz7("uk"));
      gbd ukItem = new gbd(
         ukQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-uk/strings.commonMain.cvr",
         132L,
         25L
      );

      Set zhHkQualifiers = zce.h(new hoc[]{
         new yz7("zh"),
         new u4d("HK")
      });
      // The regional and plain zh entries start at 116 = 82 + 33 + 1, right after their shared
      // kilometers_symbol pair.
      gbd zhHkItem = new gbd(
         zhHkQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rHK/strings.commonMain.cvr",
         116L,
         25L
      );

      Set zhMoQualifiers = zce.h(new hoc[]{
         new yz7("zh"),
         new u4d("MO")
      });
      gbd zhMoItem = new gbd(
         zhMoQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rMO/strings.commonMain.cvr",
         116L,
         25L
      );

      Set zhTwQualifiers = zce.h(new hoc[]{
         new yz7("zh"),
         new u4d("TW")
      });
      gbd zhTwItem = new gbd(
         zhTwQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh-rTW/strings.commonMain.cvr",
         116L,
         25L
      );

      Set zhQualifiers = yce.c(new yz7("zh"));
      gbd zhItem = new gbd(
         zhQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-zh/strings.commonMain.cvr",
         116L,
         25L
      );

      Set defaultQualifiers = zce.d();
      gbd defaultItem = new gbd(
         defaultQualifiers,
         "composeResources/dev.sargunv.maplibrecompose.material3.generated/values/strings.commonMain.cvr",
         177L,
         25L
      );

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

      Set allQualifiers = zce.h(items);
      return new q8f("string:meters_symbol", "meters_symbol", allQualifiers);
   }

   /**
    * Holds the shared miles_symbol resource. A direct call to the builder creates a separate one.
    */
   public static final p38 milesSymbol = o68.a(MaplibreMaterial3StringsKt::buildMilesSymbol);

   /**
    * Builds "miles_symbol" for values-en and the default only, at 203 = 177 + 25 + 1, which
    * follows meters_symbol.
    */
   public static final q8f buildMilesSymbol() {
      return new q8f(
         "string:miles_symbol",
         "miles_symbol",
         zce.h(
            new gbd[]{
               new gbd(
                  yce.c(new yz7("en")),
                  "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-en/strings.commonMain.cvr",
                  203L,
                  24L
               ),
               new gbd(
                  zce.d(),
                  "composeResources/dev.sargunv.maplibrecompose.material3.generated/values/strings.commonMain.cvr",
                  203L,
                  24L
               )
            }
         )
      );
   }

   /**
    * Holds the shared yards_symbol resource. A direct call to the builder creates a separate one.
    */
   public static final p38 yardsSymbol = o68.a(MaplibreMaterial3StringsKt::buildYardsSymbol);

   /**
    * Builds "yards_symbol" for values-en and the default only, at 228 = 203 + 24 + 1, which
    * follows miles_symbol. It is the last entry in those two files.
    */
   public static final q8f buildYardsSymbol() {
      return new q8f(
         "string:yards_symbol",
         "yards_symbol",
         zce.h(
            new gbd[]{
               new gbd(
                  yce.c(new yz7("en")),
                  "composeResources/dev.sargunv.maplibrecompose.material3.generated/values-en/strings.commonMain.cvr",
                  228L,
                  24L
               ),
               new gbd(
                  zce.d(),
                  "composeResources/dev.sargunv.maplibrecompose.material3.generated/values/strings.commonMain.cvr",
                  228L,
                  24L
               )
            }
         )
      );
   }
}
