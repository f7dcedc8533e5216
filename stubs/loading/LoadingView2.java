// Stand-in for the Ipaynow plugin's loading view type (IpaynowPlugin.getDefaultLoading /
// setCustomLoading). The stand-in plugin shows no loading view.
package loading;

public interface LoadingView2 {
}
