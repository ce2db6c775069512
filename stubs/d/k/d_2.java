// Stand-in for the androidx.databinding runtime's DataBindingComponent.
package d.k;

public interface d_2 {
}
