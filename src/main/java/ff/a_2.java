package ff;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

/** The MVPArms Cache under the name the code uses. */
public interface a_2<K, V> extends Cache<K, V> {

  /** The AppComponent's cache factory under this spelling: a = build, giving an a_2. */
  final class Factory implements Cache.Factory {
    private final Cache.Factory factory;

    public Factory(Cache.Factory factory) {
      this.factory = factory;
    }

    @Override
    public <K, V> Cache<K, V> build(CacheType type) {
      return factory.build(type);
    }

    public <K, V> a_2<K, V> a(CacheType type) {
      final Cache<K, V> cache = factory.build(type);
      return new a_2<K, V>() {
        @Override
        public V get(K key) {
          return cache.get(key);
        }

        @Override
        public V put(K key, V value) {
          return cache.put(key, value);
        }

        @Override
        public V remove(K key) {
          return cache.remove(key);
        }
      };
    }
  }
}
