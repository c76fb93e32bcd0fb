// Stand-in for Glide's DataSource under its minified name b.e.a.m.a_2 (the same constants).
package b.e.a.m;

public enum a_2 {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
