// Stand-in for the old core module's API interface, which can't be had here. Nothing in this app
// calls an endpoint of it, so it declares none.
package com.braririo.old_core.app.data.api

interface CoreApiApp
