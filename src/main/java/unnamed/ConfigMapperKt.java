package unnamed;

import androidx.glance.EmittableButton;
import androidx.glance.text.EmittableText;

public final class ConfigMapperKt {
   public static final EmittableText toConfig(EmittableButton source) {
      // Builds a fresh EmittableText on each call from four source fields.
      EmittableText config = new EmittableText();
      config.setModifier(source.getModifier());
      config.setText(source.getText());
      config.setStyle(source.getStyle());
      config.setMaxLines(source.getMaxLines());
      return config;
   }
}
