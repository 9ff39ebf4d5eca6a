/*
 * Turns a JSON string into a T with a Gson type adapter, reading it through a JsonReader from the
 * Gson instance so that instance's reader settings apply.
 */
package com.bokecc.doc.docsdk.core.request;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

public final class GsonResponseBodyConverter<T> implements Converter2<String, T> {
  private final Gson gson;
  private final TypeAdapter<T> adapter;

  public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public T convert(String value) throws IOException {
    JsonReader jsonReader = gson.newJsonReader(new StringReader(value));
    T result = adapter.read(jsonReader);
    // Text left after the first JSON value makes peek return something other than END_DOCUMENT,
    // and the conversion fails.
    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
      throw new JsonIOException("JSON document was not fully consumed.");
    }
    return result;
  }
}
