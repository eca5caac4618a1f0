/*
 * Abstract base for games callback binders; it adds nothing to BinderStub.
 */
package games.internal;

import binder.BinderStub;

public abstract class GamesCallbacksBase extends BinderStub {
}
