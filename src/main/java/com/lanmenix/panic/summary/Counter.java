package com.lanmenix.panic.summary;

import java.util.HashMap;
import java.util.Map;

// Counts how many times each value was seen
class Counter<T> {
    private final Map<T, Integer> mCounts = new HashMap<>();

    void count(T value) {
        mCounts.put(value, get(value) + 1);
    }

    int get(T value) {
        Integer count = mCounts.get(value);
        return count == null ? 0 : count;
    }
}
