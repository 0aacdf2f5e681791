/*
 * Adds getTypeParameters, which returns a raw ArrayList, to the ReflectElement contract.
 */
package reflect.types;

import java.util.ArrayList;

public interface GenericAnnotated extends ReflectElement {

    ArrayList getTypeParameters();
}
