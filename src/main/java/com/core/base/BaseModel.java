package com.core.base;

/**
 * Marks the model side of an MVP triple: the data calls a presenter makes.
 */
public interface BaseModel {
}
