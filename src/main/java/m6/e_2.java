package m6;

/** BRVAH's OnItemChildClickListener under the name the code uses (see m6.e). */
public interface e_2 extends e {
}
