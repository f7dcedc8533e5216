package com.brivivia.sdk.common.utils;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/** A JSON array read as a list gives elements of the asked class. */
public class GsonUtilsTest {

    static class Item {
        String name;
    }

    @Test
    public void aListHoldsTheAskedClass() {
        List<Item> list = GsonUtils.fromJsonList("[{\"name\":\"a\"},{\"name\":\"b\"}]", Item.class);

        assertEquals("b", list.get(1).name);
    }
}
