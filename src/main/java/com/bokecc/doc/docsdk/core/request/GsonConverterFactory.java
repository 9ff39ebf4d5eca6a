package com.bokecc.doc.docsdk.core.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Hands out converters that parse a response string into the requested type, all sharing the one
 * Gson instance given at creation.
 */
public final class GsonConverterFactory extends Converter2.Factory2 {

  private final Gson gson;

  /**
   * Create an instance using a default {@link Gson} instance for conversion.
   */
  public static GsonConverterFactory create() {
    return create(new Gson());
  }

  /**
   * Create an instance using {@code gson} for conversion.
   */
  public static GsonConverterFactory create(Gson gson) {
    // A null Gson fails here at creation instead of on the first conversion.
    if (gson == null) throw new NullPointerException("gson == null");
    return new GsonConverterFactory(gson);
  }



  @Override
  public Converter2<String, ?> responseBodyConverter(Type type) {
    // Each call wraps the adapter Gson returns for this type in a new converter.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }

  private GsonConverterFactory(Gson gson) {
    this.gson = gson;
  }
}
