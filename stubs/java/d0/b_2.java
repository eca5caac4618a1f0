package d0;

import A0.L0_2;

/** Stand-in (billing service): the billing client type; {@link c_2} is the client. */
public abstract class b_2 {
    /** Consumes the purchase whose token the params carry. */
    public abstract void a(L0_2 consumeParams, h_2 listener);

    /** Answers the details of the asked products. */
    public abstract void c(C0.u_2 params, k_2 listener);
}
