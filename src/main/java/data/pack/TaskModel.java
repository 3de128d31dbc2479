/*
 * Pairs a title and an id, both final and set once in the constructor; neither is checked for
 * null.
 */
package data.pack;

/**
 * The item of the pack list layout (item_packs): a pack's title and id, which a tap on its card
 * hands on to open that pack.
 */
public final class TaskModel {
    public final String title;
    public final String id;

    public TaskModel(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
