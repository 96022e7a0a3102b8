package com.mitera.wklkd2.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A folder and the files found in it. Two directories are the same folder when id (the MediaStore
 * bucket, if any), name and path all agree.
 */
public class Directory<T extends BaseFile> {

    private String id;
    private String name;
    private String path;
    private final List<T> files = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<T> getFiles() {
        return files;
    }

    public void addFile(T file) {
        files.add(file);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Directory)) {
            return false;
        }
        Directory<?> other = (Directory<?>) o;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name) && Objects.equals(path, other.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, path);
    }
}
