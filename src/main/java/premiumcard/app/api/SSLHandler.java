package premiumcard.app.api;

import premiumcard.app.api.rep.ApiRepositoryNetwork;

/**
 * Holds the repository the app component gives it.
 */
public class SSLHandler {

    ApiRepositoryNetwork apiRepositoryNetwork;
}
