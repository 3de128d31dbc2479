package data.pack;

/**
 * The item of the pack list layout (item_packs). Nothing builds one yet: the pack screens show
 * fixed cards.
 */
public final class TaskModel {
}
