package androidx.databinding;

/** The binding component type the data binding compiler would generate; this app has no instance binding adapters. */
public interface DataBindingComponent {
}
