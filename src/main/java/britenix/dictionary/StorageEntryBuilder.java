package britenix.dictionary;

/**
 * Implemented by the dictionary fragment, which shows a toast for each indict vote result.
 */
public interface StorageEntryBuilder {
    void showDeleteToast();

    void onDeleteResponse(String response);
}
