// Stand-in for code that the data-binding compiler generates in an app build (not run here): the
// app's binding component, empty as the app declares no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
