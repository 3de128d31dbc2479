package data.pack;

/**
 * DAO of the packs. A pack's progress is worked out from its levels' sentences
 * (PackRepositoryImpl), so no query is read through it and no table backs it.
 */
public interface PackDao {
}
