package unnamed;

public final class ConfigMapperKt {
   public static final s05 toConfig(yz4 source) {
      // Builds a fresh s05 on each call from four source fields.
      s05 config = new s05();
      config.b(source.a());
      config.h(source.e());
      config.g(source.d());
      config.f(source.c());
      return config;
   }
}
