// Stands in for Google Drive's client library here: a file's metadata (Drive's File model) under its minified name.
package vh;

import java.util.List;

public class a_2 {
    String id;
    String name;
    List<String> parents;
    DateTime createdTime;
    DateTime modifiedTime;

    public a_2() {
    }

    public a_2(String id, String name, List<String> parents, DateTime createdTime, DateTime modifiedTime) {
        this.id = id;
        this.name = name;
        this.parents = parents;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
    }

    public a_2 n(String name) {
        this.name = name;
        return this;
    }

    public a_2 o(List<String> parents) {
        this.parents = parents;
        return this;
    }

    public String m() {
        return name;
    }

    public String j() {
        return id;
    }

    public List<String> getParents() {
        return parents;
    }

    public DateTime i() {
        return createdTime;
    }

    public DateTime getCreatedTime() {
        return createdTime;
    }

    public DateTime l() {
        return modifiedTime;
    }
}
