/*
 * Keeps the given resolver list as resolvers. Construction casts the storage manager to
 * LockBasedStorageManager, which throws for any other kind, and builds a memoized cache over a
 * small concurrent map.
 */
package brareria

import java.util.concurrent.ConcurrentHashMap

import storage.LockBasedStorageManager
import storage.MemoizedCacheFactory
import storage.StorageManager

class SamResolverRegistry(
        storageManager: StorageManager,
        samWithReceiverResolvers: List<*>
) {
    @JvmField
    val resolvers: Iterable<*> = samWithReceiverResolvers

    init {
        // The cache is built here but never kept
        val lockBasedManager = storageManager as LockBasedStorageManager
        LockBasedStorageManager.NAME
        MemoizedCacheFactory(lockBasedManager, ConcurrentHashMap<Any, Any>(3, 1.0f, 2))
    }
}
