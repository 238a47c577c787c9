/*
 * Stand-in for the DataBindingComponent interface that the data-binding compiler generates in the
 * app's build (it declares getters for instance binding adapters; the app's layouts use none, so
 * it is empty). No registry serves it: it is build output.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
