/* Stand-in for MVPArms (com.jess.arms), which no registry serves: the kinds of cache the cache
   factory builds, each with its largest number of entries. */
package com.jess.arms.integration.cache;

public enum CacheType {
    FRAGMENT_CACHE(80);

    private final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
