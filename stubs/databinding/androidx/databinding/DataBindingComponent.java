// Stand-in for androidx.databinding:databinding-runtime, which no registry here serves.
// Holds nothing: the project's layouts declare no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
