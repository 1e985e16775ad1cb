package androidx.databinding;

/**
 * Written by the databinding compiler in the app; empty because the app has no instance
 * binding adapters.
 */
public interface DataBindingComponent {
}
