package observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Real observable property delegate - calls beforeChange before value is updated, and afterChange after the value is updated
 */
abstract class ObservableProperty(initialValue: Any?) : ReadWriteProperty<Any?, Any?> {

    private var value: Any? = initialValue

    /**
     * Returning false vetoes the assignment. The default accepts every value.
     */
    open fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        return true
    }

    open fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // default implementation is empty
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue = this.value
        // On a veto the stored value stays as it was and afterChange is not called.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }
}
