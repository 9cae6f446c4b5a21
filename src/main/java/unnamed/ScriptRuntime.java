/*
 * Builds a script environment from a global Evaluator, a root Scope bound to it, a child scope and
 * a module registry. Construction installs require, an internal.platform module and a
 * runtime.counter value. executeStatements turns each statement into a value and evaluates call
 * and reference values against the target scope.
 */
package unnamed;

public final class ScriptRuntime {
    public final Evaluator globalScope = new Evaluator();
    public final Scope rootScope = new Scope(null, globalScope);
    /**
     * Field initializers run in order, so rootScope already exists when this child is created from
     * it.
     */
    public final Scope scope = rootScope.newChild();
    public final ModuleRegistry registry = new ModuleRegistry();

    public ScriptRuntime() {
        this.rootScope.define("require", new RequireFunction(this.registry));
        this.registry.register("internal.platform", PlatformModule::new);
        this.rootScope.define("runtime.counter", new NumberValue(0.0));
    }

    public final Value executeStatements(Scope target, Statement... statements) {
        Value result = Value.UNDEFINED;
        for (Statement statement : statements) {
            // Each statement replaces result, so only the last statement's value is returned, and
            // an empty array returns Value.UNDEFINED. ScopeGuard checks the root scope after each
            // conversion.
            result = Statements.toValue(statement);
            ScopeGuard.check(this.rootScope);
            if (result instanceof CallValue || result instanceof ReferenceValue) {
                result = this.globalScope.evaluate(target, result);
            }
        }
        return result;
    }
}
