package nb;

import java.util.ArrayList;

import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;

/** Reads the stored input history of a symbol palette category, in storage order. */
public interface StorageReader {
    ArrayList<String> readHistory(SymbolMajorCategory category);
}
