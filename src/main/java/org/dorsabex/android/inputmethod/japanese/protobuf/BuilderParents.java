package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.GeneratedMessageV3;

/**
 * GeneratedMessageV3.BuilderParent is visible only to message classes. The builders of this package
 * are top-level classes, so they take the parent handed to newBuilderForType(parent) as an Object
 * and turn it back into a BuilderParent here.
 */
abstract class BuilderParents extends GeneratedMessageV3 {

    private BuilderParents() {
    }

    static BuilderParent cast(Object parent) {
        return (BuilderParent) parent;
    }
}
