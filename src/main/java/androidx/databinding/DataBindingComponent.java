package androidx.databinding;

/**
 * Written by the data-binding compiler into every app that uses data binding; no library holds it.
 * This app's layouts bind no adapters, so it has no members.
 */
public interface DataBindingComponent {
}
