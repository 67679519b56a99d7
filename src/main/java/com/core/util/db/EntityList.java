package com.core.util.db;

import com.core.data.model.BaseModel;

import java.util.ArrayList;

/**
 * Models loaded from a table.
 */
public class EntityList extends ArrayList<BaseModel> {
}
