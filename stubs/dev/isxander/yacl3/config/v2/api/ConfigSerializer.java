// Stand-in for YetAnotherConfigLib's config serializer.
package dev.isxander.yacl3.config.v2.api;

public interface ConfigSerializer<T> {
    void save();

    void load();
}
