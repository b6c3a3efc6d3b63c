/* Stand-in for MVPArms (com.jess.arms), which no registry serves: a keyed in-memory cache, and
   the factory that builds one per CacheType. */
package com.jess.arms.integration.cache;

public interface Cache<K, V> {
    V get(K key);

    V put(K key, V value);

    V remove(K key);

    interface Factory {
        <K, V> Cache<K, V> build(CacheType type);
    }
}
