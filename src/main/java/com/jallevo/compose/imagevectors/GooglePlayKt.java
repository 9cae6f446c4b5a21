package com.jallevo.compose.imagevectors;

import com.jallevo.compose.CommonIllustrations;

import unnamed.aaf;
import unnamed.baf;
import unnamed.bd7;
import unnamed.rqb;
import unnamed.uqb;
import unnamed.vp1;
import unnamed.xo4;
import unnamed.xxe;

public final class GooglePlayKt {
   private static bd7 _playStore;

   /**
    * Builds the logo on the first call and keeps it in _playStore. Later calls return that same
    * instance without building it again.
    */
   public static final bd7 getPlayStore(CommonIllustrations illustrations) {
      // The vector is built once and cached afterwards.
      bd7 cached = _playStore;
      if (cached != null) {
         return cached;
      }

      // The same 40 is passed for both dimensions and for the two values after them. All path
      // coordinates below are written for a 40 by 40 space, so these four values and the
      // coordinates must change together.
      float size = 40.0F;
      bd7.a builder = new bd7.a("Google play logo", xo4.m(size), xo4.m(size), 40.0F, 40.0F, 0L, 0, false, 224, null);
      xxe redFill = new xxe(vp1.d(4293542709L), null);
      // Cap, join and fill-type values come from the same shared holders for every path. Only the
      // path points and the colour differ between the four layers.
      aaf.a strokeCaps = aaf.a;
      int redStrokeCap = strokeCaps.a();
      baf.a strokeJoins = baf.a;
      int redStrokeJoin = strokeJoins.b();
      uqb.a fillTypes = uqb.a;
      int redFillType = fillTypes.b();
      // Layers are added in this order: red, yellow, blue, green. Each layer goes through the same
      // d call with identical numeric arguments.
      rqb redPath = new rqb();
      redPath.k(19.7F, 19.2F);
      redPath.i(4.3F, 35.3F);
      redPath.e(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
      redPath.e(0.5F, 1.7F, 2.1F, 3.0F, 4.0F, 3.0F);
      redPath.e(0.8F, 0.0F, 1.5F, -0.2F, 2.1F, -0.6F);
      redPath.j(0.0F, 0.0F);
      redPath.j(17.4F, -9.9F);
      redPath.i(19.7F, 19.2F);
      redPath.c();
      ((bd7.a) null).d(builder, redPath.f(), redFillType, "", redFill, 1.0F, null, 1.0F, 0.0F, redStrokeCap, redStrokeJoin, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
      xxe yellowFill = new xxe(vp1.d(4294687748L), null);
      int yellowStrokeCap = strokeCaps.a();
      int yellowStrokeJoin = strokeJoins.b();
      int yellowFillType = fillTypes.b();
      rqb yellowPath = new rqb();
      yellowPath.k(35.3F, 16.4F);
      yellowPath.i(35.3F, 16.4F);
      yellowPath.j(-7.5F, -4.3F);
      yellowPath.j(-8.4F, 7.4F);
      yellowPath.j(8.5F, 8.3F);
      yellowPath.j(7.5F, -4.2F);
      yellowPath.e(1.3F, -0.7F, 2.2F, -2.1F, 2.2F, -3.6F);
      yellowPath.d(37.5F, 18.5F, 36.6F, 17.1F, 35.3F, 16.4F);
      yellowPath.c();
      ((bd7.a) null).d(builder, yellowPath.f(), yellowFillType, "", yellowFill, 1.0F, null, 1.0F, 0.0F, yellowStrokeCap, yellowStrokeJoin, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
      xxe blueFill = new xxe(vp1.d(4282549748L), null);
      int blueStrokeCap = strokeCaps.a();
      int blueStrokeJoin = strokeJoins.b();
      int blueFillType = fillTypes.b();
      rqb bluePath = new rqb();
      bluePath.k(4.3F, 4.7F);
      bluePath.d(4.2F, 5.0F, 4.2F, 5.4F, 4.2F, 5.8F);
      bluePath.r(28.5F);
      bluePath.e(0.0F, 0.4F, 0.0F, 0.7F, 0.1F, 1.1F);
      bluePath.j(16.0F, -15.7F);
      bluePath.i(4.3F, 4.7F);
      bluePath.c();
      ((bd7.a) null).d(builder, bluePath.f(), blueFillType, "", blueFill, 1.0F, null, 1.0F, 0.0F, blueStrokeCap, blueStrokeJoin, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
      xxe greenFill = new xxe(vp1.d(4281641043L), null);
      int greenStrokeCap = strokeCaps.a();
      int greenStrokeJoin = strokeJoins.b();
      int greenFillType = fillTypes.b();
      rqb greenPath = new rqb();
      greenPath.k(19.8F, 20.0F);
      greenPath.j(8.0F, -7.9F);
      greenPath.i(10.5F, 2.3F);
      greenPath.d(9.9F, 1.9F, 9.1F, 1.7F, 8.3F, 1.7F);
      greenPath.e(-1.9F, 0.0F, -3.6F, 1.3F, -4.0F, 3.0F);
      greenPath.e(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
      greenPath.i(19.8F, 20.0F);
      greenPath.c();
      ((bd7.a) null).d(builder, greenPath.f(), greenFillType, "", greenFill, 1.0F, null, 1.0F, 0.0F, greenStrokeCap, greenStrokeJoin, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
      bd7 playStore = builder.f();
      // The vector is stored only after all four paths are added, so a cached value is always the
      // finished vector.
      _playStore = playStore;
      return playStore;
   }
}
