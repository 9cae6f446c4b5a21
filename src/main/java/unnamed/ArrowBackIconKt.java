package unnamed;

public final class ArrowBackIconKt {
   public static bd7 cachedArrowBack;

   public static final bd7 getArrowBack(x87.b icons) {
      // Built lazily and cached in a static field without locking. Concurrent first calls may each
      // build an icon, and the last write wins.
      bd7 cached = cachedArrowBack;
      if (cached != null) {
         return cached;
      } else {
         // Uses a 24 by 24 viewport, so the path coordinates below are in those units.
         bd7.a builder = new bd7.a("Filled.ArrowBack", xo4.m(24.0F), xo4.m(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = owg.b();
         xxe fill = new xxe(pp1.b.a(), null);
         int strokeCap = aaf.a.a();
         int strokeJoin = baf.a.a();
         rqb pathBuilder = new rqb();
         // The path starts at (20,11), traces the arrow head and shaft, then closes back to the
         // start.
         pathBuilder.k(20.0f, 11.0f);
         pathBuilder.g(7.83f);
         pathBuilder.j(5.59f, -5.59f);
         pathBuilder.i(12.0f, 4.0f);
         pathBuilder.j(-8.0f, 8.0f);
         pathBuilder.j(8.0f, 8.0f);
         pathBuilder.j(1.41f, -1.41f);
         pathBuilder.i(7.83f, 13.0f);
         pathBuilder.g(20.0f);
         pathBuilder.r(-2.0f);
         pathBuilder.c();
         bd7 arrowBack = ((bd7.a) null)
               .d(builder, pathBuilder.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
         cachedArrowBack = arrowBack;
         return arrowBack;
      }
   }
}
